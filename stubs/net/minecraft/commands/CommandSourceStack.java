// Stand-in for Minecraft.
package net.minecraft.commands;

import net.minecraft.server.level.*;

public class CommandSourceStack {
    private final ServerPlayer player;
    private final int permission;

    public CommandSourceStack(ServerPlayer player, int permission) {
        this.player = player;
        this.permission = permission;
    }

    public CommandSourceStack withPermission(int permission) { return new CommandSourceStack(player, permission); }

    public boolean hasPermission(int level) { return permission >= level; }

    public ServerPlayer getPlayer() { return player; }
}
