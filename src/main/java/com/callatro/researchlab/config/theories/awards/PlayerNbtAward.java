package com.callatro.researchlab.config.theories.awards;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerPlayer;

/**
 * Adds arbitrary NBT data to the player's <em>PersistentData</em> compound
 * ({@code player.getPersistentData()}).
 *
 * <p>List values in the NBT are <b>appended</b> to any existing list at the same key.
 * All other types overwrite the existing value at that key.
 */
public record PlayerNbtAward(CompoundTag nbt) implements TheoryAward {

    public static final MapCodec<PlayerNbtAward> MAP_CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
            CompoundTag.CODEC.fieldOf("nbt").forGetter(PlayerNbtAward::nbt)
    ).apply(inst, PlayerNbtAward::new));

    @Override
    public String awardType() {
        return TheoryAward.TYPE_PLAYER_NBT;
    }

    @Override
    public void apply(ServerPlayer player) {
        mergeInto(player.getPersistentData(), nbt);
    }

    private static void mergeInto(CompoundTag target, CompoundTag source) {
        for (String key : source.getAllKeys()) {
            Tag value = source.get(key);
            // Appends only when the player already holds a list at this key; otherwise the value
            // is replaced.
            if (value instanceof ListTag newList && target.contains(key, Tag.TAG_LIST)) {
                // The player's own list; entries of another type cannot join it and are left out.
                ListTag existing = (ListTag) target.get(key);
                for (Tag entry : newList) {
                    // Entries are copied so repeated awards never share tags with this record's
                    // nbt.
                    existing.addTag(existing.size(), entry.copy());
                }
                target.put(key, existing);
            } else if (value != null) {
                // Nested compounds are overwritten whole, not merged key by key.
                target.put(key, value.copy());
            }
        }
    }
}
