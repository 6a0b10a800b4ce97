/*
 * A block with a WritingDeskBlockEntity that, when used, opens that entity's menu for a server
 * player. The entity is both the menu provider and the holder of the desk's slots.
 */
package com.callatro.researchlab.blocks.writingdesk;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class WritingDeskBlock extends Block implements EntityBlock {
    public WritingDeskBlock() {
        // Built with default Properties, with nothing set beyond them.
        super(Properties.of());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed desk gets its own entity, so inventories are never shared between desks.
        return new WritingDeskBlockEntity(pos, state);
    }

    /**
     * The server opens the desk's menu; the block position goes with it so the client's menu finds
     * the same desk.
     */
    @Override
    public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The menu opens only when all three checks pass: m_5776_ is false, the player is a
        // ServerPlayer, and the entity at pos is a WritingDeskBlockEntity.
        if (!level.m_5776_() && player instanceof ServerPlayer serverPlayer
                && level.m_7702_(pos) instanceof WritingDeskBlockEntity writingDeskBlockEntity) {
            NetworkHooks.openScreen(serverPlayer, writingDeskBlockEntity, buf -> buf.m_130064_(pos));
        }
        // SUCCESS is returned in every case, including when no menu was opened because a check
        // failed.
        return InteractionResult.SUCCESS;
    }
}
