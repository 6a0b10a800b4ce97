/*
 * Converts WritingTheory recipes to and from named-field data and network bytes. Both codecs carry
 * the catalyst ingredient, float difficulty, list of thought strings and award stack, and both
 * rebuild the recipe by passing those four values, in that order, to the WritingTheory
 * constructor.
 */
package com.callatro.researchlab.serializers;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

import org.jetbrains.annotations.NotNull;

public class WritingTheorySerializer implements RecipeSerializer<WritingTheory> {

	/**
	 * The thoughts field decodes as a plain string list wrapped by NonNullList.copyOf, and encodes
	 * back through List.copyOf.
	 */
	public static final MapCodec<WritingTheory> CODEC = RecordCodecBuilder
			.mapCodec(instance -> instance.group(Ingredient.CODEC.fieldOf("catalyst").forGetter(WritingTheory::getCatalyst),
					Codec.FLOAT.fieldOf("difficulty").forGetter(WritingTheory::getDifficulty),
					Codec.STRING.listOf().xmap(NonNullList::copyOf, List::copyOf).fieldOf("thoughts").forGetter(WritingTheory::getThoughts),
					ItemStack.CODEC.fieldOf("award").forGetter(WritingTheory::getAward))
					.apply(instance, WritingTheory::new));

	/**
	 * The pairs are written and read in the listed order, so reordering any pair desynchronises
	 * sender and receiver.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, WritingTheory> STREAM_CODEC = StreamCodec.composite(
			Ingredient.CONTENTS_STREAM_CODEC, WritingTheory::getCatalyst,
			StreamCodec.of((buf, value) -> buf.writeFloat(value), buf -> buf.readFloat()), WritingTheory::getDifficulty,
			// thoughts are sent as a var-int count followed by each string
			StreamCodec.of((buf, value) -> {
				buf.writeVarInt(value.size());
				for (String s : value) {
					buf.writeUtf(s);
				}
			}, buf -> {
				// This mirrors the writer: a count of 2 followed by "a" and "b" yields a
				// two-element list.
				int size = buf.readVarInt();
				List<String> list = new ArrayList<>(size);
				for (int i = 0; i < size; i++) {
					list.add(buf.readUtf());
				}
				return NonNullList.copyOf(list);
			}), WritingTheory::getThoughts,
			ItemStack.STREAM_CODEC, WritingTheory::getAward, WritingTheory::new);

	@NotNull
	public MapCodec<WritingTheory> codec() {
		return CODEC;
	}

	/**
	 * The network side returns the shared stream codec.
	 */
	@NotNull
	public StreamCodec<RegistryFriendlyByteBuf, WritingTheory> streamCodec() {
		return STREAM_CODEC;
	}

}
