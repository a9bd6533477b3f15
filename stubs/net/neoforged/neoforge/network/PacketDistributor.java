// Stand-in for NeoForge's PacketDistributor: sends a payload to the player's in-process client.
package net.neoforged.neoforge.network;

import java.util.function.Consumer;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        // Runs the client handler at once, not later across the network.
        Consumer<CustomPacketPayload> client = PayloadRegistrar.PLAY_TO_CLIENT.get(payload.type());
        if (client == null) {
            throw new IllegalStateException("Unregistered payload " + payload.type().id());
        }
        client.accept(payload);
    }
}
