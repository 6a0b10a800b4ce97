// Stand-in for Forge.
package net.minecraftforge.common.data;

import com.google.gson.*;
import com.mojang.serialization.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.data.*;
import net.minecraftforge.common.loot.*;
import net.minecraftforge.registries.*;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, JsonObject> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    @SuppressWarnings("unchecked")
    protected <T extends IGlobalLootModifier> void add(String name, T instance) {
        JsonObject json = ((Codec<T>) instance.codec()).write(instance).getAsJsonObject();
        JsonObject typed = new JsonObject();
        typed.addProperty("type", ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKey(instance.codec()).toString());
        json.entrySet().forEach(e -> typed.add(e.getKey(), e.getValue()));
        toSerialize.put(name, typed);
    }

    public void run() throws IOException {
        start();
        Path data = output.getOutputFolder().resolve("data");
        JsonArray entries = new JsonArray();
        for (Map.Entry<String, JsonObject> e : toSerialize.entrySet()) {
            DataProvider.saveStable(e.getValue(), data.resolve(modid + "/loot_modifiers/" + e.getKey() + ".json"));
            entries.add(modid + ":" + e.getKey());
        }
        JsonObject list = new JsonObject();
        list.addProperty("replace", false);
        list.add("entries", entries);
        DataProvider.saveStable(list, data.resolve("forge/loot_modifiers/global_loot_modifiers.json"));
    }
}
