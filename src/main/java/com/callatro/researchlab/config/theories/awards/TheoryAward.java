package com.callatro.researchlab.config.theories.awards;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;

import net.minecraft.server.level.ServerPlayer;

/**
 * Defines what a player receives when they complete a theory.
 *
 * <h3>Built-in types</h3>
 * <ul>
 *   <li>{@code researchlab:give_item}   – {@link GiveItemAward}</li>
 *   <li>{@code researchlab:player_nbt}  – {@link PlayerNbtAward}</li>
 *   <li>{@code researchlab:run_command} – {@link RunCommandAward}</li>
 *   <li>{@code researchlab:all}         – {@link CompositeAward}</li>
 * </ul>
 */
public interface TheoryAward {

    /**
     * Each constant must equal both an award's awardType() and its key in the codec map, or
     * encoding or decoding fails.
     */
    String TYPE_GIVE_ITEM   = "researchlab:give_item";
    String TYPE_PLAYER_NBT  = "researchlab:player_nbt";
    String TYPE_RUN_COMMAND = "researchlab:run_command";
    String TYPE_ALL         = "researchlab:all";

    /**
     * Returns the dispatch key used to look up this award's codec.
     * This value is written as the {@code "type"} field in JSON and used as the map key
     * in the codec registry.
     */
    String awardType();

    /** Called on the server when a player completes this theory. */
    void apply(ServerPlayer player);

    /**
     * Polymorphic codec keyed by {@code "type"}. Uses a {@link Codec#recursive} so that
     * {@link CompositeAward} can contain further {@code TheoryAward} instances.
     */
    Codec<TheoryAward> CODEC = Codec.recursive("TheoryAward", self -> {

        // CompositeAward uses `self` recursively, so it can't be pre-built outside this lambda.
        MapCodec<CompositeAward> compositeMapCodec = RecordCodecBuilder.mapCodec(inst -> inst.group(
                self.listOf().fieldOf("awards").forGetter(CompositeAward::awards)
        ).apply(inst, CompositeAward::new));

        // Map.of throws at class initialization if two types share a key.
        Map<String, MapCodec<? extends TheoryAward>> codecs = Map.of(
                TYPE_GIVE_ITEM,   GiveItemAward.MAP_CODEC,
                TYPE_PLAYER_NBT,  PlayerNbtAward.MAP_CODEC,
                TYPE_RUN_COMMAND, RunCommandAward.MAP_CODEC,
                TYPE_ALL,         compositeMapCodec
        );

        // Encoding writes awardType() into "type"; decoding reads "type" to pick the codec for the
        // remaining fields.
        return Codec.STRING.dispatch("type", TheoryAward::awardType, type -> {
            MapCodec<? extends TheoryAward> codec = codecs.get(type);
            // Unknown types throw IllegalArgumentException here instead of returning a codec error
            // result.
            if (codec == null) throw new IllegalArgumentException("Unknown theory award type: " + type);
            return codec;
        });
    });
}
