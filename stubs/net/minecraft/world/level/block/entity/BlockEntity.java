// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockPos worldPosition;
    private final BlockState blockState;
    protected Level level;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.worldPosition = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> getType() { return type; }

    public BlockPos m_58899_() { return worldPosition; }

    public BlockState getBlockState() { return blockState; }

    public void setLevel(Level level) { this.level = level; }

    /**
     * Does nothing here; in Minecraft this marks the block's chunk as needing a save.
     */
    public void setChanged() {
    }

    public <T> LazyOptional<T> getCapability(Capability<T> capability) { return LazyOptional.empty(); }
}
