// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
    /**
     * Runs synchronously with one argument here; Minecraft's reload is asynchronous and takes a
     * preparation barrier, profilers and executors.
     */
    void reload(ResourceManager resourceManager);
}
