// Stand-in for NeoForge's PayloadRegistrar: records how each play-to-client payload reaches its handler.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
    public static final Map<CustomPacketPayload.Type<?>, Consumer<CustomPacketPayload>> PLAY_TO_CLIENT = new HashMap<>();

    public PayloadRegistrar versioned(String version) {
        return this;
    }

    // The payload crosses as bytes: encoded, decoded again, then handed to the client handler.
    @SuppressWarnings("unchecked")
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
            StreamCodec<? super ByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        PLAY_TO_CLIENT.put(type, payload -> {
            ByteBuf buffer = Unpooled.buffer();
            codec.encode(buffer, (T) payload);
            // enqueueWork runs the task at once instead of queuing it.
            handler.accept(codec.decode(buffer), Runnable::run);
        });
        return this;
    }
}
