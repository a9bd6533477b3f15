// Stand-in for Minecraft's GuiGraphics: a 320 x 240 screen that records the strings drawn on it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Fixed; real size follows window.
     */
    public int guiWidth() {
        return 320;
    }

    public int guiHeight() {
        return 240;
    }

    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add(String.format("\"%s\" at %d, %d #%06X%s", text, x, y, color, dropShadow ? " shadow" : ""));
    }
}
