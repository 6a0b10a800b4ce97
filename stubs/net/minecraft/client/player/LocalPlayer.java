// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.client.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

/**
 * Unlike Minecraft, the client player here is a ServerPlayer.
 */
public class LocalPlayer extends ServerPlayer {
    private final ClientRecipeBook recipeBook = new ClientRecipeBook();

    public LocalPlayer(MinecraftServer server, String name) { super(server, name); }
    public ClientRecipeBook getRecipeBook() { return recipeBook; }
}
