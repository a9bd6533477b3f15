// Stand-in for Minecraft's DeltaTracker: the frame timing handed to GUI layers.
package net.minecraft.client;

public interface DeltaTracker {
}
