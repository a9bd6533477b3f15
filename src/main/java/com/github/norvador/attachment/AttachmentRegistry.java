/*
 * Declares the per-player attachment type that holds respawn delay state. The attachment is
 * serialized through the data codec, so it is saved and loaded with the player.
 */
package com.github.norvador.attachment;

import java.util.function.Supplier;

import com.github.norvador.SpawnDelay;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class AttachmentRegistry {

    // 创建一个 DeferredRegister 实例，用于注册数据附件
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(
            NeoForgeRegistries.Keys.ATTACHMENT_TYPES, SpawnDelay.MODID);

    // 注册一个名为 "spawn_delay" 的数据附件
    // 这个附件用于存储关于玩家重生延迟的数据。
    public static final Supplier<AttachmentType<SpawnDelayData>> SPAWN_DELAY_DATA = ATTACHMENT_TYPES.register(
            "spawn_delay", () -> AttachmentType.builder(() -> new SpawnDelayData(0, 0, 0, 0, 0, 0))
                    .serialize(SpawnDelayData.CODEC)
                    .build());

    /**
     * Must be called with the mod event bus while the mod is being constructed. The deferred
     * entries, including SPAWN_DELAY_DATA, are only filled in once the bus runs registration.
     */
    public static void register(IEventBus eventBus) {
        ATTACHMENT_TYPES.register(eventBus);
    }
}
