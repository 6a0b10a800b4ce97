// Stand-in for Forge.
package net.minecraftforge.client.model.generators;

import java.io.*;
import java.util.*;

import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.data.*;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, ItemModelBuilder> models = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void registerModels();

    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        // The parent is not checked for existence here, and a repeated name keeps its first
        // parent, while Forge sets the new one.
        return models.computeIfAbsent(name, n -> new ItemModelBuilder(parent));
    }

    public void run() throws IOException {
        registerModels();
        for (Map.Entry<String, ItemModelBuilder> e : models.entrySet()) {
            DataProvider.saveStable(e.getValue().json, output.getOutputFolder().resolve("assets/" + modid + "/models/item/" + e.getKey() + ".json"));
        }
    }
}
