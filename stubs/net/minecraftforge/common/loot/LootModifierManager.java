// Stand-in for Forge.
package net.minecraftforge.common.loot;

import com.google.gson.*;
import com.mojang.logging.*;
import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.util.profiling.*;
import net.minecraftforge.registries.*;

public class LootModifierManager extends SimpleJsonResourceReloadListener {
    private List<IGlobalLootModifier> modifiers = List.of();

    public LootModifierManager() { super(new Gson(), "loot_modifiers"); }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> jsons, ResourceManager resourceManager, ProfilerFiller profiler) {
        List<IGlobalLootModifier> loaded = new ArrayList<>();
        // Only one merged entries list is read and its replace flag is ignored here, where Forge
        // combines the lists from each pack in order.
        JsonElement list = jsons.get(new ResourceLocation("forge", "global_loot_modifiers"));
        if (list != null) {
            for (JsonElement entry : list.getAsJsonObject().getAsJsonArray("entries")) {
                ResourceLocation id = new ResourceLocation(entry.getAsString());
                JsonElement json = jsons.get(id);
                Codec<? extends IGlobalLootModifier> codec = json == null ? null : ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS
                        .getValue(new ResourceLocation(json.getAsJsonObject().get("type").getAsString()));
                if (codec == null) {
                    LogUtils.getLogger().error("Missing or unknown loot modifier {}", id);
                    continue;
                }
                codec.parse(JsonOps.INSTANCE, json).resultOrPartial(e -> LogUtils.getLogger().error("Loot modifier {}: {}", id, e))
                        .ifPresent(loaded::add);
            }
        }
        modifiers = loaded;
    }

    public List<IGlobalLootModifier> getAllLootMods() { return modifiers; }
}
