// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.*;

public class Block implements ItemLike {
    private final BlockState defaultState = new BlockState(this);

    /**
     * The properties are ignored in this stub.
     */
    public Block(Properties properties) {
    }

    public BlockState defaultBlockState() { return defaultState; }

    public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }

    public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public String getDescriptionId() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return "block." + id.getNamespace() + "." + id.m_135815_();
    }

    public static class Properties {
        public static Properties of() { return new Properties(); }
    }
}
