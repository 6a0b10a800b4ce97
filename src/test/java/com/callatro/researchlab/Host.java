package com.callatro.researchlab;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;

/** Boots the stand-in host with the mod: a new server over the mod's data and the given packs, and a player. */
public class Host {
    public static LocalPlayer start(Path... packs) {
        ModLoader.loadMods();
        MinecraftServer server = new MinecraftServer();
        server.getPacks().addAll(List.of(packs));
        server.reloadResources();
        Minecraft.m_91087_().connect(server, "Dev");
        return Minecraft.m_91087_().player;
    }

    public static void write(Path pack, String path, String json) throws IOException {
        Files.createDirectories(pack.resolve(path).getParent());
        Files.writeString(pack.resolve(path), json);
    }

    /** What the current screen draws. */
    public static List<String> render() {
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.m_91087_().screen.m_88315_(graphics, 0, 0, 0);
        return graphics.drawn;
    }

    /** Where the first drawing that starts with the text was drawn, nudged inside it. */
    public static int[] where(List<String> drawn, String text) {
        String entry = drawn.stream().filter(d -> d.startsWith(text)).findFirst().orElseThrow(() -> new AssertionError(text + " not in " + drawn));
        String[] xy = entry.substring(entry.lastIndexOf(" @ ") + 3).split(",");
        return new int[]{Integer.parseInt(xy[0]) + 2, Integer.parseInt(xy[1]) + 2};
    }
}
