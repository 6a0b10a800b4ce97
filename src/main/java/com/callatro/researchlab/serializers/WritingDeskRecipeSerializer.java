/*
 * Converts writing desk recipes to and from data-pack JSON and network buffers. The category is
 * the only stored field, so both codecs read and write just that field and rebuild the recipe
 * through its constructor.
 */
package com.callatro.researchlab.serializers;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;

import org.jetbrains.annotations.NotNull;

public class WritingDeskRecipeSerializer implements RecipeSerializer<WritingDeskRecipe> {
    /**
     * A missing category key decodes as MISC instead of failing.
     */
    public static final MapCodec<WritingDeskRecipe> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
            CraftingBookCategory.CODEC.fieldOf("category").orElse(CraftingBookCategory.MISC).forGetter(WritingDeskRecipe::category)
    ).apply(inst, WritingDeskRecipe::new));

    public static final StreamCodec<RegistryFriendlyByteBuf, WritingDeskRecipe> STREAM_CODEC = StreamCodec.of(
        (buf, recipe) -> {
            // writeEnum stores the constant's ordinal, so both sides must share the same
            // CraftingBookCategory constants.
            buf.writeEnum(recipe.category());
        },
        buf -> {
            // Reads exactly what the encoder wrote, in the same order.
            CraftingBookCategory category = buf.readEnum(CraftingBookCategory.class);
            return new WritingDeskRecipe(category);
        }
    );

    @Override
    public @NotNull MapCodec<WritingDeskRecipe> codec() {
        return CODEC;
    }

    @Override
    public @NotNull StreamCodec<RegistryFriendlyByteBuf, WritingDeskRecipe> streamCodec() {
        return STREAM_CODEC;
    }
}
