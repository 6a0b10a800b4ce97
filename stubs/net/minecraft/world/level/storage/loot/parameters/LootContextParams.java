// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;

public class LootContextParams {
    public static final LootContextParam<BlockState> f_81461_ = new LootContextParam<>("block_state");
    public static final LootContextParam<Entity> f_81455_ = new LootContextParam<>("this_entity");
}
