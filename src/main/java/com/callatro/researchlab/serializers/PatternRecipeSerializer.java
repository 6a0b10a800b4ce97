/*
 * Converts PatternRecipe to and from data-file form through CODEC and to and from network bytes
 * through STREAM_CODEC. Both read the same four parts in constructor order (group, category,
 * shaped pattern, result stack) and rebuild the recipe with PatternRecipe::new. The network form
 * relies on PATTERN_STREAM_CODEC for the grid.
 */
package com.callatro.researchlab.serializers;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipePattern;

import org.jetbrains.annotations.NotNull;

public class PatternRecipeSerializer implements RecipeSerializer<PatternRecipe> {

    // 💡 El patrón viaja como ancho, alto y luego cada ingrediente en orden
    private static final StreamCodec<RegistryFriendlyByteBuf, ShapedRecipePattern> PATTERN_STREAM_CODEC = StreamCodec.of(
            (buf, pattern) -> {
                buf.writeVarInt(pattern.width());
                buf.writeVarInt(pattern.height());
                for (Ingredient ing : pattern.ingredients()) {
                    Ingredient.CONTENTS_STREAM_CODEC.encode(buf, ing);
                }
            },
            buf -> {
                int width = buf.readVarInt();
                int height = buf.readVarInt();
                // The list is sized width times height and filled with EMPTY, then each slot is
                // overwritten, so a 3 by 2 grid reads exactly six ingredients, matching what the
                // encoder wrote.
                NonNullList<Ingredient> ings = NonNullList.withSize(width * height, Ingredient.EMPTY);
                for (int i = 0; i < ings.size(); i++) {
                    ings.set(i, Ingredient.CONTENTS_STREAM_CODEC.decode(buf));
                }
                // The pattern's optional extra data is not sent, so a decoded pattern always has
                // it empty.
                return new ShapedRecipePattern(width, height, ings, Optional.empty());
            }
    );

    public static final MapCodec<PatternRecipe> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
            Codec.STRING.optionalFieldOf("group", "").forGetter(PatternRecipe::getGroup),
            CraftingBookCategory.CODEC.optionalFieldOf("category", CraftingBookCategory.MISC).forGetter(PatternRecipe::category),
            ShapedRecipePattern.MAP_CODEC.forGetter(PatternRecipe::getPattern),
            ItemStack.STRICT_CODEC.fieldOf("result").forGetter(PatternRecipe::getResult)
    ).apply(inst, PatternRecipe::new));

    /**
     * The four parts travel in this fixed order, so reader and writer must keep the same sequence
     * as the constructor arguments.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, PatternRecipe> STREAM_CODEC = StreamCodec.composite(
            StreamCodec.of((buf, group) -> buf.writeUtf(group), buf -> buf.readUtf()),
            PatternRecipe::getGroup,
            StreamCodec.of((buf, category) -> buf.writeEnum(category), buf -> buf.readEnum(CraftingBookCategory.class)),
            PatternRecipe::category,
            // 💡 Usamos nuestro serializador de ShapedRecipePattern que acabamos de definir arriba
            PATTERN_STREAM_CODEC,
            PatternRecipe::getPattern,
            ItemStack.STREAM_CODEC,
            PatternRecipe::getResult,
            PatternRecipe::new
    );

    @Override
    public @NotNull MapCodec<PatternRecipe> codec() {
        return CODEC;
    }

    @Override
    public @NotNull StreamCodec<RegistryFriendlyByteBuf, PatternRecipe> streamCodec() {
        return STREAM_CODEC;
    }
}
