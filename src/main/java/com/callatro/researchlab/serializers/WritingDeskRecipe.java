/*
 * Special crafting recipe that accepts one fixed 3x3 layout: candle, writable book, spyglass, ink
 * pot, lectern, brush, and a chest between two matching planks in the bottom corners. It holds no
 * ingredient data. matches checks each slot directly, and assemble reads the plank in slot 6 to
 * stamp the desk with a wood name and a custom model data number taken from two static tables.
 * getResultItem and getIngredients supply a fixed oak result and a slot list for display.
 */
package com.callatro.researchlab.serializers;

import com.callatro.researchlab.Registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomModelData;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class WritingDeskRecipe implements CraftingRecipe {
    /**
     * Has no effect on matching and is kept only so the serializer can write it and read it back.
     */
    private final CraftingBookCategory category;

    /**
     * Maps each plank item to the wood name stored on the crafted desk; all eleven names match
     * WoodType's serialized names.
     */
    private static final Map<Item, String> WOOD_TO_VARIANT = new HashMap<>();
    /**
     * Numbers run from 0 to 10 in this table's own order, which differs from WoodType's
     * declaration order; for example, jungle is 3 here.
     */
    private static final Map<Item, Integer> WOOD_TO_MODEL_DATA = new HashMap<>();

    static {
        // Map plank types to variants
        WOOD_TO_VARIANT.put(Items.OAK_PLANKS, "oak");
        WOOD_TO_VARIANT.put(Items.SPRUCE_PLANKS, "spruce");
        WOOD_TO_VARIANT.put(Items.BIRCH_PLANKS, "birch");
        WOOD_TO_VARIANT.put(Items.JUNGLE_PLANKS, "jungle");
        WOOD_TO_VARIANT.put(Items.ACACIA_PLANKS, "acacia");
        WOOD_TO_VARIANT.put(Items.DARK_OAK_PLANKS, "dark_oak");
        WOOD_TO_VARIANT.put(Items.MANGROVE_PLANKS, "mangrove");
        WOOD_TO_VARIANT.put(Items.CHERRY_PLANKS, "cherry");
        WOOD_TO_VARIANT.put(Items.BAMBOO_PLANKS, "bamboo");
        WOOD_TO_VARIANT.put(Items.CRIMSON_PLANKS, "crimson");
        WOOD_TO_VARIANT.put(Items.WARPED_PLANKS, "warped");

        // Map plank types to custom model data
        WOOD_TO_MODEL_DATA.put(Items.OAK_PLANKS, 0);
        WOOD_TO_MODEL_DATA.put(Items.SPRUCE_PLANKS, 1);
        WOOD_TO_MODEL_DATA.put(Items.BIRCH_PLANKS, 2);
        WOOD_TO_MODEL_DATA.put(Items.JUNGLE_PLANKS, 3);
        WOOD_TO_MODEL_DATA.put(Items.ACACIA_PLANKS, 4);
        WOOD_TO_MODEL_DATA.put(Items.DARK_OAK_PLANKS, 5);
        WOOD_TO_MODEL_DATA.put(Items.MANGROVE_PLANKS, 6);
        WOOD_TO_MODEL_DATA.put(Items.CHERRY_PLANKS, 7);
        WOOD_TO_MODEL_DATA.put(Items.BAMBOO_PLANKS, 8);
        WOOD_TO_MODEL_DATA.put(Items.CRIMSON_PLANKS, 9);
        WOOD_TO_MODEL_DATA.put(Items.WARPED_PLANKS, 10);
    }

    public WritingDeskRecipe(CraftingBookCategory category) {
        this.category = category;
    }

    @Override
    public boolean matches(@NotNull CraftingInput input, @NotNull Level level) {
        // Slots are read by index 0 to 8, row by row, so any other grid size is rejected before
        // any slot is indexed.
        if (input.width() != 3 || input.height() != 3)
            return false;

        // Slot 0: Candle
        if (!input.getItem(0).is(ItemTags.CANDLES))
            return false;

        // Slots 1-3: Writable Book, Spyglass, Ink Pot
        if (!input.getItem(1).is(Items.WRITABLE_BOOK))
            return false;
        if (!input.getItem(2).is(Items.SPYGLASS))
            return false;
        if (!input.getItem(3).is(Registration.INK_POT_ITEM.get()))
            return false;

        // Slots 4, 5 and 7: Lectern, Brush, Chest
        if (!input.getItem(4).is(Items.LECTERN))
            return false;
        if (!input.getItem(5).is(Items.BRUSH))
            return false;
        // Slot 7 is the middle of the bottom row, between the two plank corners.
        if (!input.getItem(7).is(Items.CHEST))
            return false;

        // Bottom corners: Same type of plank
        var plank1 = input.getItem(6);
        var plank2 = input.getItem(8);

        if (plank1.isEmpty() || plank2.isEmpty())
            return false;
        // Any item in the planks tag passes, including one absent from both wood tables; assemble
        // then falls back to oak.
        if (!(plank1.is(ItemTags.PLANKS) && plank2.is(ItemTags.PLANKS)))
            return false;

        // Ensure both planks are the same type
        return plank1.getItem() == plank2.getItem();
    }

    @Override
    public @NotNull ItemStack assemble(@NotNull CraftingInput input, @NotNull HolderLookup.Provider registries) {
        // Get the wood type from the corner planks
        Item plank = input.getItem(6).getItem();
        // Only slot 6 is read, since matches already made slot 8 the same item. Example: spruce
        // planks give "spruce" and 1, and a tagged plank missing from both tables gives "oak" and
        // 0.
        String variant = WOOD_TO_VARIANT.getOrDefault(plank, "oak");
        int modelData = WOOD_TO_MODEL_DATA.getOrDefault(plank, 0);

        ItemStack result = new ItemStack(Registration.WRITING_DESK_ITEM.get());
        result.set(Registration.WOOD_TYPE_COMPONENT.get(), variant);
        result.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(modelData));

        return result;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // Any grid of at least 3x3 qualifies here, and matches then demands exactly 3x3 contents.
        return width >= 3 && height >= 3;
    }

    @Override
    public @NotNull ItemStack getResultItem(@NotNull HolderLookup.Provider provider) {
        // Fixed oak desk, identical to what assemble builds from oak planks, for use where no
        // actual input exists.
        ItemStack result = new ItemStack(Registration.WRITING_DESK_ITEM.get());
        result.set(Registration.WOOD_TYPE_COMPONENT.get(), "oak");
        result.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(0));
        return result;
    }

    /**
     * Mirrors the matches layout by slot index. The two plank tag entries cannot express that both
     * corners must hold the same plank.
     */
    public @NotNull NonNullList<Ingredient> getIngredients() {
        // Starts with nine empty ingredients, and every slot from 0 to 8 is filled below.
        NonNullList<Ingredient> ingredients = NonNullList.withSize(9, Ingredient.EMPTY);
        ingredients.set(0, Ingredient.of(ItemTags.CANDLES));
        ingredients.set(1, Ingredient.of(Items.WRITABLE_BOOK));
        ingredients.set(2, Ingredient.of(Items.SPYGLASS));
        ingredients.set(3, Ingredient.of(Registration.INK_POT_ITEM.get()));
        ingredients.set(4, Ingredient.of(Items.LECTERN));
        ingredients.set(5, Ingredient.of(Items.BRUSH));
        ingredients.set(6, Ingredient.of(ItemTags.PLANKS));
        ingredients.set(7, Ingredient.of(Items.CHEST));
        ingredients.set(8, Ingredient.of(ItemTags.PLANKS));
        return ingredients;
    }

    public CraftingBookCategory category() {
        return category;
    }

    @Override
    public @NotNull RecipeSerializer<?> getSerializer() {
        // Links the recipe to its registered serializer, which carries the category between data
        // files and clients.
        return Registration.WRITING_DESK_RECIPE_SERIALIZER.get();
    }
}
