/*
 * Loads theory definitions from the JSON files in the "theories" data folder on each reload,
 * decodes each one with WritingTheory.CODEC and rebuilds the registry from the results. A file
 * that fails to decode is logged, and the remaining files still load.
 */
package com.callatro.researchlab.config.theories;

import com.callatro.researchlab.ResearchLab;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;

import org.jetbrains.annotations.NotNull;

public class WritingTheoryReloadListener extends SimpleJsonResourceReloadListener {
    private static final Gson GSON = new Gson();

    public WritingTheoryReloadListener() {
        // GSON parses the raw files, and the folder name sets which data path is scanned.
        super(GSON, "theories");
    }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> jsonElements, @NotNull ResourceManager resourceManager, @NotNull ProfilerFiller profiler) {
        // Clearing first drops every theory from the previous reload, so files removed since then
        // no longer linger.
        WritingTheoryRegistry.clear();
        for (Map.Entry<ResourceLocation, JsonElement> entry : jsonElements.entrySet()) {
            ResourceLocation id = entry.getKey();
            JsonElement json = entry.getValue();
            DataResult<WritingTheory> result = WritingTheory.CODEC.parse(JsonOps.INSTANCE, json);
            // resultOrPartial logs any error with the file id and registers whatever value it
            // still yields, which can be a partial result.
            result.resultOrPartial(error -> ResearchLab.LOGGER.error("Error parsing WritingTheory {}: {}", id, error))
                    .ifPresent(data -> WritingTheoryRegistry.register(id, data));
        }
    }
}
