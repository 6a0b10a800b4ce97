/*
 * Immutable theory data: a catalyst item stack, a float difficulty, a list of thought strings and
 * an award item stack, plus a codec that reads and writes all four as named fields.
 */
package com.callatro.researchlab.config.theories;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record WritingTheory(ItemStack catalyst, float difficulty, List<String> thoughts, ItemStack award) {
    /**
     * No field has a default, so input missing any of the four keys fails to parse.
     */
    public static final Codec<WritingTheory> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            ItemStack.CODEC.fieldOf("catalyst").forGetter(WritingTheory::catalyst),
            Codec.FLOAT.fieldOf("difficulty").forGetter(WritingTheory::difficulty),
            Codec.list(Codec.STRING).fieldOf("thoughts").forGetter(WritingTheory::thoughts),
            ItemStack.CODEC.fieldOf("award").forGetter(WritingTheory::award)
    ).apply(inst, WritingTheory::new));
}
