// Stand-in for Minecraft's ServerPlayer: place, game mode, connection and data attachments.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.attachment.AttachmentType;

public class ServerPlayer extends Player {
    public final GameMode gameMode = new GameMode();
    public final Connection connection = new Connection();
    public final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private double x, y, z;
    private float yRot, xRot;

    public ServerPlayer(double x, double y, double z, float yRot, float xRot) {
        connection.teleport(x, y, z, yRot, xRot);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getYRot() {
        return yRot;
    }

    public float getXRot() {
        return xRot;
    }

    /**
     * Only stores the mode; the game's setGameMode also returns whether it changed and tells the
     * client.
     */
    public void setGameMode(GameType gameType) {
        gameMode.gameType = gameType;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(Supplier<AttachmentType<T>> type) {
        return (T) attachments.computeIfAbsent(type.get(), key -> key.defaultValue().get());
    }

    public <T> void setData(Supplier<AttachmentType<T>> type, T data) {
        attachments.put(type.get(), data);
    }

    public <T> boolean hasData(Supplier<AttachmentType<T>> type) {
        return attachments.containsKey(type.get());
    }

    public class GameMode {
        private GameType gameType = GameType.SURVIVAL;

        public GameType getGameModeForPlayer() {
            return gameType;
        }
    }

    public class Connection {
        public void teleport(double x, double y, double z, float yRot, float xRot) {
            ServerPlayer.this.x = x;
            ServerPlayer.this.y = y;
            ServerPlayer.this.z = z;
            ServerPlayer.this.yRot = yRot;
            ServerPlayer.this.xRot = xRot;
        }
    }
}
