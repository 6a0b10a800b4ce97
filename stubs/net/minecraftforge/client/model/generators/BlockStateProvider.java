// Stand-in for Forge.
package net.minecraftforge.client.model.generators;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.data.*;
import net.minecraftforge.registries.*;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, JsonObject> files = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void registerStatesAndModels();

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        String name = ForgeRegistries.BLOCKS.getKey(block).m_135815_();
        files.put("blockstates/" + name, JsonParser.parseString("{\"variants\":{\"\":{\"model\":\"" + model.getLocation() + "\"}}}").getAsJsonObject());
        files.put("models/item/" + name, JsonParser.parseString("{\"parent\":\"" + model.getLocation() + "\"}").getAsJsonObject());
    }

    /**
     * Here run writes files at once with no cache argument, unlike Minecraft's DataProvider, which
     * takes a cached output and returns a future.
     */
    public void run() throws IOException {
        registerStatesAndModels();
        Path assets = output.getOutputFolder().resolve("assets/" + modid);
        for (Map.Entry<String, JsonObject> e : files.entrySet()) {
            DataProvider.saveStable(e.getValue(), assets.resolve(e.getKey() + ".json"));
        }
    }
}
