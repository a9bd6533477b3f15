/*
 * Mod entry point that sets up the respawn delay feature when the mod is constructed. It registers
 * the per-player data attachment and the timer packet handler on the mod event bus, and it
 * registers the server-side config spec.
 */
package com.github.norvador;

import com.github.norvador.attachment.AttachmentRegistry;
import com.github.norvador.config.SpawnDelayConfig;
import com.github.norvador.network.PacketHandler;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(SpawnDelay.MODID)
public class SpawnDelay {
    public static final String MODID = "spawndelay";

    public SpawnDelay(IEventBus modEventBus, ModContainer modContainer) {
        // 注册数据附件
        AttachmentRegistry.register(modEventBus);

        // 注册网络数据包
        modEventBus.addListener(PacketHandler::register);

        // 注册模组配置
        modContainer.registerConfig(ModConfig.Type.SERVER, SpawnDelayConfig.SPEC);
    }
}
