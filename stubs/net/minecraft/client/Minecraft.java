// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.player.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font f_91062_ = new Font();
    public LocalPlayer player;
    public Level level;
    public Screen screen;
    private final Window window = new Window();
    private final List<Screen> layers = new ArrayList<>();

    public static Minecraft m_91087_() { return INSTANCE; }
    public Window m_91268_() { return window; }

    public void connect(MinecraftServer server, String playerName) {
        player = new LocalPlayer(server, playerName);
        level = server.overworld();
    }

    public void setScreen(Screen s) {
        if (screen instanceof AbstractContainerScreen<?> c) c.getMenu().removed(player);
        layers.clear();
        show(s);
    }

    public void pushGuiLayer(Screen s) {
        layers.add(screen);
        show(s);
    }

    private void show(Screen s) {
        screen = s;
        if (s != null) s.init(this, window.m_85445_(), window.m_85446_());
    }

    public void popGuiLayer() {
        if (layers.isEmpty()) setScreen(null);
        else screen = layers.remove(layers.size() - 1);
    }

    /**
     * Ticks only the open screen, then closes a container screen whose menu's m_6875_ returns
     * false; Minecraft's tick also runs the world, input and networking.
     */
    public void tick() {
        if (screen != null) screen.m_86600_();
        if (screen instanceof AbstractContainerScreen<?> c && !c.getMenu().m_6875_(player)) setScreen(null);
    }
}
