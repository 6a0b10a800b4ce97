/*
 * Awards a theory by giving the player a copy of a configured item stack, read from an "item"
 * field.
 */
package com.callatro.researchlab.config.theories.awards;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/** Awards by giving a player an item. */
public record GiveItemAward(ItemStack item) implements TheoryAward {

    public static final MapCodec<GiveItemAward> MAP_CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
            ItemStack.CODEC.fieldOf("item").forGetter(GiveItemAward::item)
    ).apply(inst, GiveItemAward::new));

    @Override
    public String awardType() {
        return TheoryAward.TYPE_GIVE_ITEM;
    }

    @Override
    public void apply(ServerPlayer player) {
        // The copy is what the inventory consumes, so the stored stack keeps its count for later
        // awards.
        ItemStack copy = item.copy();
        if (!player.getInventory().add(copy)) {
            // Whatever the inventory could not take is dropped at the player.
            player.drop(copy, false);
        }
    }
}
