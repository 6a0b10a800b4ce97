package com.callatro.researchlab.config.theories.awards;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;

/** Applies multiple awards in order. Useful to give an item AND run a command from one theory. */
public record CompositeAward(List<TheoryAward> awards) implements TheoryAward {

    @Override
    public String awardType() {
        return TheoryAward.TYPE_ALL;
    }

    @Override
    public void apply(ServerPlayer player) {
        // Awards run in list order; an exception stops the rest. An empty list does nothing.
        for (TheoryAward award : awards) {
            award.apply(player);
        }
    }
}
