/*
 * Runs the server side of the countdown. A respawn starts it by storing the attachment and
 * switching the player to spectator, and each player tick counts it down while pinning the player
 * to the spot captured on the first tick. Login resends the state. The client is kept in sync with
 * SyncTimerPayload packets sent at the start, at every multiple of 20 ticks, and with zero at the
 * end, when the configured game mode is applied.
 */
package com.github.norvador.event;

import com.github.norvador.SpawnDelay;
import com.github.norvador.attachment.AttachmentRegistry;
import com.github.norvador.attachment.SpawnDelayData;
import com.github.norvador.config.SpawnDelayConfig;
import com.github.norvador.network.SyncTimerPayload;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = SpawnDelay.MODID, bus = EventBusSubscriber.Bus.GAME)
public class ServerEventHandler {

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // Returning from the End after the credits also fires a respawn event; it is skipped here,
        // so no delay applies.
        if (event.isEndConquered() || !(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        // 检查是否有配置的延迟时间
        int delaySeconds = SpawnDelayConfig.RESPAWN_DELAY_SECONDS.get();
        if (delaySeconds > 0) {
            // Seconds convert to ticks at 20 per second, so the default of 30 gives 600 ticks.
            int delayTicks = delaySeconds * 20;
            SpawnDelayData data = new SpawnDelayData(delayTicks,
                    Double.NaN, Double.NaN, Double.NaN, 0, 0);
            player.setData(AttachmentRegistry.SPAWN_DELAY_DATA, data);
            player.setGameMode(GameType.SPECTATOR);
            PacketDistributor.sendToPlayer(player, new SyncTimerPayload(delayTicks));
        }
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Players whose attachment was never set are ignored.
        if (!(event.getEntity() instanceof ServerPlayer player)
                || !player.hasData(AttachmentRegistry.SPAWN_DELAY_DATA)) {
            return;
        }

        SpawnDelayData data = player.getData(AttachmentRegistry.SPAWN_DELAY_DATA);
        // The attachment is saved with the player, so a countdown interrupted by logging out
        // continues with the ticks left. The client then needs the current value and spectator
        // mode again.
        if (data.timerTicks > 0) {
            // 如果玩家在倒计时期间登录，需要同步倒计时和游戏模式
            // 同步倒计时给客户端
            PacketDistributor.sendToPlayer(player, new SyncTimerPayload(data.timerTicks));
            // 确保玩家处于旁观者模式
            if (player.gameMode.getGameModeForPlayer() != GameType.SPECTATOR) {
                player.setGameMode(GameType.SPECTATOR);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)
                || !player.hasData(AttachmentRegistry.SPAWN_DELAY_DATA)) {
            return;
        }

        SpawnDelayData data = player.getData(AttachmentRegistry.SPAWN_DELAY_DATA);
        if (data.timerTicks > 0) {
            // 在第一个tick锁定重生点
            if (Double.isNaN(data.respawnX)) {
                data.respawnX = player.getX();
                data.respawnY = player.getY();
                data.respawnZ = player.getZ();
                data.respawnYRot = player.getYRot();
                data.respawnXRot = player.getXRot();
                player.setData(AttachmentRegistry.SPAWN_DELAY_DATA, data);
            }

            // With 600 ticks, the first tick leaves 599, and packets go out at 580, 560 and so on.
            // At 0, both the periodic send and the final send go out.
            data.timerTicks--;
            player.setData(AttachmentRegistry.SPAWN_DELAY_DATA, data);

            // 锁定位置
            player.connection.teleport(data.respawnX, data.respawnY, data.respawnZ, data.respawnYRot, data.respawnXRot);

            if (data.timerTicks % 20 == 0) {
                PacketDistributor.sendToPlayer(player, new SyncTimerPayload(data.timerTicks));
            }

            if (data.timerTicks <= 0) {
                // Runs only once. Afterwards the timer stays at 0, so the outer check skips the
                // player on later ticks, while the attachment keeps the last position.
                player.setGameMode(SpawnDelayConfig.POST_RESPAWN_GAMEMODE.get());
                PacketDistributor.sendToPlayer(player, new SyncTimerPayload(0));
            }
        }

    }
}
