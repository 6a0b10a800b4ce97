/*
 * Awards a theory by running the configured command on the server from the player's command source
 * raised to permission level 2, so it runs as that player and at their position.
 */
package com.callatro.researchlab.config.theories.awards;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.server.level.ServerPlayer;

/**
 * Awards by running a server command as the player with operator permission level 2.
 */
public record RunCommandAward(String command) implements TheoryAward {

    /**
     * Reads the command from a "command" string field; TheoryAward's codec picks this for the
     * run_command type.
     */
    public static final MapCodec<RunCommandAward> MAP_CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
            Codec.STRING.fieldOf("command").forGetter(RunCommandAward::command)
    ).apply(inst, RunCommandAward::new));

    @Override
    public String awardType() {
        return TheoryAward.TYPE_RUN_COMMAND;
    }

    @Override
    public void apply(ServerPlayer player) {
        // A leading slash on the configured command is accepted, since this call strips it.
        player.server.getCommands().performPrefixedCommand(
                player.createCommandSourceStack().withPermission(2),
                command
        );
    }
}
