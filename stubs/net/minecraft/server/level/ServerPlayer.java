// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.commands.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    private final PlayerAdvancements advancements;

    public ServerPlayer(MinecraftServer server, String name) {
        super(server.overworld(), name);
        this.server = server;
        this.advancements = new PlayerAdvancements(server.m_129889_());
    }

    public PlayerAdvancements m_8960_() { return advancements; }

    /**
     * Permission is fixed at 0, unlike Minecraft, which uses the player's operator level.
     */
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, 0); }
}
