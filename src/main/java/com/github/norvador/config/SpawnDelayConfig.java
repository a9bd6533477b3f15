/*
 * Builds the server config spec with a General section. It holds the delay length and the game
 * mode applied when the delay ends, and both are read through the static value fields once
 * NeoForge has loaded the config.
 */
package com.github.norvador.config;

import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.common.ModConfigSpec;

/*
 * 用于管理 SpawnDelay 模组的服务器端配置。
 */
public class SpawnDelayConfig {

    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.IntValue RESPAWN_DELAY_SECONDS;

    public static final ModConfigSpec.EnumValue<GameType> POST_RESPAWN_GAMEMODE;

    static {
        // The push and pop calls group both entries under the "General" key. The pop has to come
        // before build so the section is closed.
        BUILDER.push("General");

        // 定义 "respawnDelaySeconds" 配置项
        // 这是一个整数，代表玩家死亡后的重生延迟时间（以秒为单位）。
        // 默认值为 30，最小范围是 0，最大范围是 3600 (1小时)。
        // 如果值为 0，则不进行延迟
        RESPAWN_DELAY_SECONDS = BUILDER
                .comment("The duration of the respawn delay in seconds.")
                .defineInRange("respawnDelaySeconds", 30, 0, 3600);

        // 定义 "postRespawnGameMode" 配置项
        // 这是一个枚举类型，代表玩家重生结束后的游戏模式。
        // 默认值为 GameType.SURVIVAL (生存模式)。
        POST_RESPAWN_GAMEMODE = BUILDER
                .comment("The game mode the player will be set to after the respawn delay.")
                .defineEnum("postRespawnGameMode", GameType.SURVIVAL);

        BUILDER.pop();

        // 构建并最终确定配置规范。
        SPEC = BUILDER.build();
    }
}
