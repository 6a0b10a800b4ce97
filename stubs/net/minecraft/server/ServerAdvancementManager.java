// Stand-in for Minecraft.
package net.minecraft.server;

import com.google.gson.*;

import java.util.*;

import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.util.profiling.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class ServerAdvancementManager extends SimpleJsonResourceReloadListener {
    private Map<ResourceLocation, Advancement> advancements = Map.of();

    public ServerAdvancementManager() { super(new Gson(), "advancements"); }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> jsons, ResourceManager resourceManager, ProfilerFiller profiler) {
        Map<ResourceLocation, Advancement> loaded = new HashMap<>();
        jsons.forEach((id, json) -> {
            Map<String, Set<Item>> criteria = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().getAsJsonObject("criteria").entrySet()) {
                JsonObject criterion = e.getValue().getAsJsonObject();
                Set<Item> items = new HashSet<>();
                // Only inventory_changed criteria get items; others keep an empty set, so
                // checkInventory never grants them, unlike Minecraft.
                if (criterion.get("trigger").getAsString().equals("minecraft:inventory_changed")) {
                    // Reads only the items list of each predicate and ignores the counts and other
                    // conditions Minecraft checks.
                    for (JsonElement predicate : criterion.getAsJsonObject("conditions").getAsJsonArray("items")) {
                        predicate.getAsJsonObject().getAsJsonArray("items").forEach(
                                item -> items.add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.getAsString()))));
                    }
                }
                criteria.put(e.getKey(), items);
            }
            loaded.put(id, new Advancement(id, criteria));
        });
        advancements = loaded;
    }

    public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }

    public java.util.Collection<Advancement> getAllAdvancements() { return advancements.values(); }
}
