// Stand-in for the Minecraft client: a single-player game that loads the mod and plays typed commands.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import com.github.norvador.client.ClientTimerData;
import com.google.gson.Gson;
import com.mojang.serialization.Codec;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Minecraft {
    private static Minecraft instance;
    public final Font font = new Font();
    private final IEventBus gameBus = BusBuilder.builder().build();
    private final List<LayeredDraw.Layer> layers;
    private ServerPlayer player = new ServerPlayer(0, 64, 0, 0, 0);

    // Loads the mod as the loader does; its server config is read under the given folder.
    public Minecraft(Path folder) throws Exception {
        instance = this;
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = null;
        Path classes = Path.of(Minecraft.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).sorted().toList()) {
                String name = classes.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Minecraft.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null) {
                    container = new ModContainer(mod.value());
                    type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
                }
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
                }
            }
        }
        modBus.post(new RegisterEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        layers = modBus.post(new RegisterGuiLayersEvent()).layers;
        try (InputStream lang = Minecraft.class.getResourceAsStream("/assets/" + container.modId + "/lang/en_us.json")) {
            Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), Map.class));
        }
        Path config = folder.resolve("serverconfig").resolve(container.modId + "-server.toml");
        // A missing file reads as empty, so every value takes its default and no file is written;
        // NeoForge instead creates the file with default values.
        container.configs.get(ModConfig.Type.SERVER).load(new TomlParser().parse(config, FileNotFoundAction.READ_NOTHING));
        gameBus.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public String run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "respawn", "leave-end" -> {
                    teleport(words);
                    gameBus.post(new PlayerEvent.PlayerRespawnEvent(player, words[0].equals("leave-end")));
                }
                case "move" -> teleport(words);
                case "tick" -> {
                    // Posts only PlayerTickEvent.Post for each tick; the game also fires a Pre
                    // event before it.
                    for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                        gameBus.post(new PlayerTickEvent.Post(player));
                    }
                }
                case "relog" -> relog();
                default -> {
                    return "Unknown command: " + line;
                }
            }
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return "Cannot read: " + line;
        }
        return status();
    }

    private void teleport(String[] words) {
        player.connection.teleport(Double.parseDouble(words[1]), Double.parseDouble(words[2]),
                Double.parseDouble(words[3]), player.getYRot(), player.getXRot());
    }

    // Saves the attachments through their codecs and loads them onto a new player at the same place.
    private void relog() {
        ServerPlayer loaded = new ServerPlayer(player.getX(), player.getY(), player.getZ(), player.getYRot(),
                player.getXRot());
        player.attachments.forEach((type, data) -> {
            if (type.codec() != null) {
                Object saved = ((Codec) type.codec()).encode(data);
                loaded.attachments.put(type, type.codec().decode(saved));
            }
        });
        player = loaded;
        gameBus.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public String status() {
        GuiGraphics graphics = new GuiGraphics();
        for (LayeredDraw.Layer layer : layers) {
            // Layers get null for the DeltaTracker, whereas the game passes its frame timing.
            layer.render(graphics, null);
        }
        return String.format("at %s %s %s, %s, ticks %d, hud %s", player.getX(), player.getY(), player.getZ(),
                player.gameMode.getGameModeForPlayer(), ClientTimerData.getTimerTicks(), graphics.drawn);
    }

    public static void main(String[] args) throws Exception {
        Minecraft game = new Minecraft(Path.of(""));
        System.out.println(game.status());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            System.out.println(game.run(line));
        }
    }
}
