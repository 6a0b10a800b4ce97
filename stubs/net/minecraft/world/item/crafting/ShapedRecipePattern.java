// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.core.*;

public record ShapedRecipePattern(int width, int height, NonNullList<Ingredient> ingredients, Optional<?> data) {
    public static final MapCodec<ShapedRecipePattern> MAP_CODEC = MapCodec.of(json -> {
        if (!json.has("pattern") || !json.has("key")) {
            return DataResult.error(() -> "A pattern needs both pattern and key");
        }
        Map<Character, Ingredient> key = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("key").entrySet()) {
            Optional<Ingredient> ingredient = Ingredient.CODEC.read(e.getValue()).result();
            if (ingredient.isEmpty()) { return DataResult.error(() -> "Bad ingredient " + e.getValue()); }
            key.put(e.getKey().charAt(0), ingredient.get());
        }
        List<String> rows = json.getAsJsonArray("pattern").asList().stream().map(JsonElement::getAsString).toList();
        // Rows of different lengths are accepted here and padded with empty slots, and key symbols
        // the pattern never uses pass; Minecraft's codec rejects both.
        int width = rows.stream().mapToInt(String::length).max().orElse(0);
        NonNullList<Ingredient> ingredients = NonNullList.withSize(width * rows.size(), Ingredient.EMPTY);
        for (int row = 0; row < rows.size(); row++) {
            for (int col = 0; col < rows.get(row).length(); col++) {
                char c = rows.get(row).charAt(col);
                if (c != ' ' && !key.containsKey(c)) {
                    return DataResult.error(() -> "Pattern references symbol '" + c + "' but it's not defined in the key");
                }
                ingredients.set(col + row * width, c == ' ' ? Ingredient.EMPTY : key.get(c));
            }
        }
        return DataResult.success(new ShapedRecipePattern(width, rows.size(), ingredients, Optional.empty()));
    }, (pattern, json) -> {
        throw new UnsupportedOperationException("Patterns are read, not written");
    });
}
