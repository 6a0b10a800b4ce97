// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public record LootItemBlockStatePropertyCondition(Block block) implements LootItemCondition {
    public static LootItemCondition.Builder m_81769_(Block block) {
        return () -> new LootItemBlockStatePropertyCondition(block);
    }

    public boolean test(LootContext context) {
        BlockState state = context.getParamOrNull(LootContextParams.f_81461_);
        // Only the block is matched here; Minecraft also checks state properties.
        return state != null && state.is(block);
    }
}
