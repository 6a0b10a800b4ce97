/*
 * Carries a block position to the server so that the writing desk there deducts its ink and paper.
 * encode and decode write and read only the position. handle defers the block lookup and the
 * deduction to the server's main thread through enqueueWork, because the world must not be touched
 * from the network thread.
 */
package com.callatro.researchlab.networking;

import com.callatro.researchlab.blocks.writingdesk.WritingDeskBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class DeductMaterialsPacket {
    private final BlockPos pos;

    public DeductMaterialsPacket(BlockPos pos) {
        this.pos = pos;
    }

    public static void encode(DeductMaterialsPacket msg, FriendlyByteBuf buf) {
        buf.m_130064_(msg.pos);
    }

    public static DeductMaterialsPacket decode(FriendlyByteBuf buf) {
        BlockPos pos = buf.m_130135_();
        return new DeductMaterialsPacket(pos);
    }

    public static void handle(DeductMaterialsPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // The sender is null for a packet that did not come from a player, and in that case the
        // work does nothing.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player != null) {
                BlockEntity blockEntity = player.m_9236_().m_7702_(msg.getBlockPos());
                // If the position no longer holds a writing desk, for example after the block was
                // broken, the packet is ignored.
                if (blockEntity instanceof WritingDeskBlockEntity desk) {
                    desk.deductInkAndPaper();
                }
            }
        });
        // The packet is marked handled at once, before the queued work has run.
        context.setPacketHandled(true);
    }

    public BlockPos getBlockPos() {
        return pos;
    }
}
