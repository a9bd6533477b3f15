// Stand-in for NeoForge's RegisterGuiLayersEvent: the GUI layers in drawing order.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

public class RegisterGuiLayersEvent extends Event {
    /**
     * Only hotbar is preset and it draws nothing; the game presets every vanilla layer.
     */
    private final List<ResourceLocation> ids = new ArrayList<>(List.of(VanillaGuiLayers.HOTBAR));
    public final List<LayeredDraw.Layer> layers = new ArrayList<>(List.of((guiGraphics, deltaTracker) -> {
    }));

    public void registerAbove(ResourceLocation other, ResourceLocation id, LayeredDraw.Layer layer) {
        int index = ids.indexOf(other) + 1;
        ids.add(index, id);
        layers.add(index, layer);
    }
}
