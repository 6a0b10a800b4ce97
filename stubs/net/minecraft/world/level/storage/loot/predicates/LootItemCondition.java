// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;
import com.mojang.serialization.*;

import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraftforge.registries.*;

public interface LootItemCondition extends Predicate<LootContext> {
    Codec<LootItemCondition> CODEC = Codec.of(input -> {
        JsonObject json = input.getAsJsonObject();
        String type = json.get("condition").getAsString();
        // Only these two condition types decode in this stub; any other gives an error result,
        // while Minecraft knows many more.
        return switch (type) {
            case "minecraft:block_state_property" -> DataResult.success(new LootItemBlockStatePropertyCondition(
                    ForgeRegistries.BLOCKS.getValue(new ResourceLocation(json.get("block").getAsString()))));
            case "minecraft:random_chance" -> DataResult.success(new LootItemRandomChanceCondition(json.get("chance").getAsFloat()));
            default -> DataResult.error(() -> "Unknown loot condition " + type);
        };
    }, condition -> {
        JsonObject json = new JsonObject();
        if (condition instanceof LootItemBlockStatePropertyCondition c) {
            json.addProperty("condition", "minecraft:block_state_property");
            json.addProperty("block", ForgeRegistries.BLOCKS.getKey(c.block()).toString());
        } else {
            json.addProperty("condition", "minecraft:random_chance");
            json.addProperty("chance", ((LootItemRandomChanceCondition) condition).chance());
        }
        return json;
    });

    interface Builder {
        LootItemCondition m_6409_();
    }
}
