// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.logging.*;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.util.*;
import net.minecraft.util.profiling.*;
import net.minecraft.world.*;
import net.minecraftforge.registries.*;

public class RecipeManager extends SimpleJsonResourceReloadListener {
    private List<RecipeHolder<?>> recipes = List.of();

    public RecipeManager() { super(new Gson(), "recipes"); }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> jsons, ResourceManager resourceManager, ProfilerFiller profiler) {
        List<RecipeHolder<?>> loaded = new ArrayList<>();
        // Every file is parsed here; Minecraft skips ids whose path starts with an underscore and,
        // with Forge, recipes whose conditions fail.
        jsons.forEach((id, json) -> {
            try {
                JsonObject object = json.getAsJsonObject();
                ResourceLocation type = new ResourceLocation(GsonHelper.getAsString(object, "type"));
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
                if (serializer == null) {
                    throw new IllegalArgumentException("Invalid or unsupported recipe type '" + type + "'");
                }
                loaded.add(new RecipeHolder<>(id, serializer.m_6729_(id, object)));
            } catch (RuntimeException e) {
                LogUtils.getLogger().error("Parsing error loading recipe {}", id, e);
            }
        });
        recipes = loaded;
    }

    public List<RecipeHolder<?>> getRecipes() { return recipes; }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        List<RecipeHolder<T>> found = new ArrayList<>();
        recipes.stream().filter(h -> h.value().m_6671_() == type).forEach(h -> found.add((RecipeHolder<T>) h));
        return found;
    }

    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        return getAllRecipesFor(type).stream().map(RecipeHolder::value).toList();
    }
}
