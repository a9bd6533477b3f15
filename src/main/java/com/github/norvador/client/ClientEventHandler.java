/*
 * Registers a client-only HUD layer, drawn above the hotbar, that shows the remaining respawn
 * delay. Each frame it reads the tick count that the server last sent.
 */
package com.github.norvador.client;

import com.github.norvador.SpawnDelay;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

@EventBusSubscriber(modid = SpawnDelay.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEventHandler {

    @SubscribeEvent
    public static void onRegisterGuiLayers(RegisterGuiLayersEvent event) {
        event.registerAbove(
                VanillaGuiLayers.HOTBAR,
                ResourceLocation.fromNamespaceAndPath(SpawnDelay.MODID, "timer_overlay"),
                (guiGraphics, deltaTracker) -> {
                    // Nothing is drawn at zero, which the server sends when the delay ends.
                    int ticks = ClientTimerData.getTimerTicks();
                    if (ticks > 0) {
                        Minecraft mc = Minecraft.getInstance();
                        // Rounds up so the display never shows 0 while ticks remain. At 20 ticks
                        // per second, 41 ticks gives ceil(2.05) = 3, and 20 ticks gives exactly 1.
                        int seconds = (int) Math.ceil(ticks / 20.0);
                        Component textComponent = Component.translatable("gui.spawndelay.timer", seconds);
                        String text = textComponent.getString();

                        int screenWidth = guiGraphics.guiWidth();
                        int screenHeight = guiGraphics.guiHeight();
                        int textWidth = mc.font.width(text);

                        // Centres the text horizontally and places it 60 pixels above the bottom
                        // edge, drawn in red with a shadow.
                        int x = (screenWidth - textWidth) / 2;
                        int y = screenHeight - 60;

                        guiGraphics.drawString(mc.font, text, x, y, 0xFF5555, true);
                    }
                });
    }
}
