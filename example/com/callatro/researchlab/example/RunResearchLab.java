/*
 * Builds the whole mod setup in a fixed order and then reports on it. Mods are loaded first, then
 * a server is built, every argument is added to it as a data pack path, and resources are
 * reloaded. Registries, the creative tab, recipes, theories and loot modifiers are read only after
 * that reload.
 */
package com.callatro.researchlab.example;

import com.callatro.researchlab.ResearchLab;
import com.callatro.researchlab.Registration;
import com.callatro.researchlab.config.theories.WritingTheoryRegistry;

import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * The start: boots the stand-in host with the mod as Forge would, loads the data (the mod's own and
 * any data pack folders given) and prints what was loaded. "datagen DIR" runs data generation into
 * DIR instead.
 */
public class RunResearchLab {
    public static void main(String[] args) {
        // Only exactly two arguments with "datagen" first run data generation; "datagen" alone, or
        // with extra arguments, falls through and each argument is treated as a pack path.
        if (args.length == 2 && args[0].equals("datagen")) {
            ModLoader.runData(Path.of(args[1]));
            System.out.println("Generated data into " + args[1]);
            return;
        }
        ModLoader.loadMods();
        MinecraftServer server = new MinecraftServer();
        for (String pack : args) {
            server.getPacks().add(Path.of(pack));
        }
        // Runs after every pack path has been added, so this one load covers the mod's data and
        // all given packs.
        server.reloadResources();

        for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
            // Keeps only ids whose namespace equals MOD_ID, so vanilla and other mods' entries in
            // the same registry are skipped.
            registry.getKeys().stream().filter(id -> id.getNamespace().equals(ResearchLab.MOD_ID))
                    .forEach(id -> System.out.println("registered " + registry.getRegistryKey().location() + " " + id));
        }
        CreativeModeTab tab = Registration.RESEARCHLAB_TAB.get();
        System.out.println("creative tab " + tab.getDisplayName().getString() + ": " + tab.getDisplayItems());
        for (RecipeHolder<?> holder : server.getRecipeManager().getRecipes()) {
            // m_7707_ gives the recipe's serializer, so each recipe line shows the serializer key
            // (for a PatternRecipe, PATTERN_RECIPE_SERIALIZER) followed by the recipe id.
            System.out.println("recipe " + ForgeRegistries.RECIPE_SERIALIZERS.getKey(holder.value().m_7707_()) + " " + holder.id());
        }
        WritingTheoryRegistry.values().forEach(theory -> System.out.println("theory " + theory));
        System.out.println("loot modifiers: " + server.getLootModifierManager().getAllLootMods().size());
    }
}
