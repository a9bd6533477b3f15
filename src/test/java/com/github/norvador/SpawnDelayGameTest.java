/*
 * Drives the respawn delay end to end: each test writes a server config into a temporary folder,
 * builds a game on it and feeds it text commands. Every command returns one status line of
 * position, game mode, timer ticks and drawn HUD strings, and the assertions compare that line
 * whole.
 */
package com.github.norvador;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;

// Plays the stand-in game as its main does; each test leaves the client timer at zero.
class SpawnDelayGameTest {
    private static final String SPECTATOR = ", SPECTATOR, ticks ";
    /**
     * 118 equals (320 − 84) / 2, where 84 px is the 14-character text at 6 px each; the
     * 15-character 30-second text gives (320 − 90) / 2 = 115.
     */
    private static final String HUD = " s\" at 118, 180 #FF5555 shadow]";

    @TempDir
    Path folder;

    private Minecraft game(String delay, String gameMode) throws Exception {
        Path config = Files.createDirectories(folder.resolve("serverconfig")).resolve("spawndelay-server.toml");
        Files.writeString(config, "[General]\nrespawnDelaySeconds = " + delay + "\npostRespawnGameMode = \"" + gameMode + "\"");
        return new Minecraft(folder);
    }

    @Test
    void countdownHoldsPlayerThenSetsConfiguredMode() throws Exception {
        Minecraft game = game("2", "CREATIVE");
        // Two seconds show as 40 timer ticks, with the player in spectator at the respawn point.
        assertEquals("at 10.0 64.0 -5.0" + SPECTATOR + "40, hud [\"Respawn in 2" + HUD, game.run("respawn 10 64 -5"));
        game.run("tick 1");
        game.run("move 50 70 50");
        // The move is undone by the next tick, and the timer still reads 40 after two ticks; it
        // reads 20 only after 20 ticks, so it drops in whole seconds.
        assertEquals("at 10.0 64.0 -5.0" + SPECTATOR + "40, hud [\"Respawn in 2" + HUD, game.run("tick 1"));
        assertEquals("at 10.0 64.0 -5.0" + SPECTATOR + "20, hud [\"Respawn in 1" + HUD, game.run("tick 18"));
        assertEquals("at 10.0 64.0 -5.0, CREATIVE, ticks 0, hud []", game.run("tick 20"));
    }

    @Test
    void noDelayWhenZeroOrLeavingTheEnd() throws Exception {
        assertEquals("at 1.0 70.0 1.0, SURVIVAL, ticks 0, hud []", game("0", "CREATIVE").run("respawn 1 70 1"));
        assertEquals("at 5.0 70.0 5.0, SURVIVAL, ticks 0, hud []", game("2", "CREATIVE").run("leave-end 5 70 5"));
    }

    @Test
    void outOfRangeDelayAndBadModeFallBackToDefaults() throws Exception {
        // 5000 is out of range and FLYING is no game mode, so 30 seconds and SURVIVAL apply.
        Minecraft game = game("5000", "FLYING");
        assertEquals("at 0.0 80.0 0.0" + SPECTATOR + "600, hud [\"Respawn in 30 s\" at 115, 180 #FF5555 shadow]",
                game.run("respawn 0 80 0"));
        assertEquals("at 0.0 80.0 0.0, SURVIVAL, ticks 0, hud []", game.run("tick 600"));
    }

    @Test
    void relogMidDelayRestoresSpectatorAndTimer() throws Exception {
        Minecraft game = game("2", "CREATIVE");
        game.run("respawn 0 80 0");
        game.run("tick 10");
        // After 10 ticks, the relog restores spectator and the exact 30 ticks left.
        assertEquals("at 0.0 80.0 0.0" + SPECTATOR + "30, hud [\"Respawn in 2" + HUD, game.run("relog"));
        game.run("move 9 9 9");
        assertEquals("at 0.0 80.0 0.0, CREATIVE, ticks 0, hud []", game.run("tick 30"));
    }
}
