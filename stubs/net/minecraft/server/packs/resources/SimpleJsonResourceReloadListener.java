// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import com.google.gson.*;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.util.profiling.*;

public abstract class SimpleJsonResourceReloadListener implements PreparableReloadListener {
    private final String directory;

    /**
     * The Gson argument is ignored here, unlike Minecraft, which parses with it.
     */
    public SimpleJsonResourceReloadListener(Gson gson, String directory) { this.directory = directory; }

    public void reload(ResourceManager resourceManager) {
        apply(resourceManager.listJson("data", directory), resourceManager, ProfilerFiller.INACTIVE);
    }

    protected abstract void apply(Map<ResourceLocation, JsonElement> jsons, ResourceManager resourceManager, ProfilerFiller profiler);
}
