// Stand-in for Minecraft.
package net.minecraft.server;

import java.nio.file.*;
import java.util.*;

import net.minecraft.commands.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.loot.*;
import net.minecraftforge.event.*;

public class MinecraftServer {
    private final List<Path> packs = new ArrayList<>(ResourceManager.classpathRoots());
    private final Level overworld = new Level(this);
    private final RecipeManager recipes = new RecipeManager();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final LootModifierManager lootModifiers = new LootModifierManager();
    private final Commands commands = new Commands();

    public List<Path> getPacks() { return packs; }

    /**
     * Reloads synchronously with just three managers plus any added through the event, unlike
     * Minecraft's asynchronous reload.
     */
    public void reloadResources() {
        ResourceManager resourceManager = new ResourceManager(packs);
        AddReloadListenerEvent event = new AddReloadListenerEvent();
        List.of(recipes, advancements, lootModifiers).forEach(event::addListener);
        MinecraftForge.EVENT_BUS.post(event);
        for (PreparableReloadListener listener : event.getListeners()) { listener.reload(resourceManager); }
    }

    public Level overworld() { return overworld; }

    public RecipeManager getRecipeManager() { return recipes; }

    public ServerAdvancementManager m_129889_() { return advancements; }

    public LootModifierManager getLootModifierManager() { return lootModifiers; }

    public Commands getCommands() { return commands; }
}
