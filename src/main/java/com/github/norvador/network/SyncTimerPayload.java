package com.github.norvador.network;

import com.github.norvador.SpawnDelay;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/*
 * 用于从服务端向客户端同步重生计时器数据的网络数据包。
 * 这是一个自定义的 CustomPacketPayload 实现，它允许我们
 * 在不使用传统网络代码的情况下，实现类型安全和高效的数据传输。
 *
 * 使用 Java 的 record 关键字来简化数据类的创建。record 会自动生成构造函数、getter、equals、hashCode 和 toString 方法。
 *
 * 这个数据包会被服务端发送，并被客户端接收。
 */
public record SyncTimerPayload(int timerTicks) implements CustomPacketPayload {

    // 静态的 Type 实例，用于唯一标识这个自定义数据包。
    public static final Type<SyncTimerPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath(SpawnDelay.MODID, "sync_timer"));

    // 流编解码器。它定义了如何将 SyncTimerPayload 对象编码（序列化）为字节缓冲区以便在网络上传输，
    // 以及如何将字节缓冲区解码（反序列化）回一个 SyncTimerPayload 对象。
    //
    // StreamCodec.composite(...) 是一个工具，用于创建由更简单的编解码器组成的复杂编解码器。
    // - ByteBufCodecs.INT 是一个预定义的编解码器，专门用于处理整数。
    // - SyncTimerPayload::timerTicks 是一个方法引用，它告诉编解码器如何从记录中获取 timerTicks 的值。
    // - SyncTimerPayload::new 是一个方法引用，它告诉编解码器如何使用获取到的值来创建一个新的 SyncTimerPayload 实例。
    public static final StreamCodec<ByteBuf, SyncTimerPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, SyncTimerPayload::timerTicks,
            SyncTimerPayload::new);

    /**
     * Returns the shared TYPE so the registration lookup matches this payload.
     */
    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
