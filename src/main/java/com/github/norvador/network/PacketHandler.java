/*
 * Registers the single server-to-client timer packet on the mod bus. Each received value is
 * written into the client timer store that the HUD overlay reads.
 */
package com.github.norvador.network;

import com.github.norvador.client.ClientTimerData;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketHandler {

    /*
     * 注册模组的所有网络数据包。
     * 这个方法应该在模组的事件总线上被调用。
     */
    public static void register(final RegisterPayloadHandlersEvent event) {
        // 创建一个版本化的 PayloadRegistrar 实例
        final PayloadRegistrar registrar = event.registrar("spawndelay").versioned("1.0");

        // 注册一个从服务端到客户端(playToClient)的数据包
        // 参数包括：数据包类型、流编解码器(StreamCodec)、以及在客户端接收到此数据包时要执行的方法。
        registrar.playToClient(
                SyncTimerPayload.TYPE, // 数据包的唯一类型标识符
                SyncTimerPayload.STREAM_CODEC, // 用于编解码数据包的工具
                PacketHandler::handleSyncTimer); // 客户端处理此数据包的静态方法

    }

    /**
     * 这是在客户端接收到 SyncTimerPayload 数据包时执行的逻辑。
     * 作用是将服务端发来的计时器数据同步到客户端的 ClientTimerData 中，
     * 以便客户端可以渲染计时器UI。
     * enqueueWork 方法确保这个操作在客户端的主线程上执行。
     */
    private static void handleSyncTimer(final SyncTimerPayload data, final IPayloadContext context) {
        // Each packet replaces the stored value outright, so a received zero clears the overlay on
        // the next frame.
        context.enqueueWork(() -> {
            ClientTimerData.setTimerTicks(data.timerTicks());
        });
    }
}
