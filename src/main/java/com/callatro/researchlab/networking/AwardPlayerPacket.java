package com.callatro.researchlab.networking;

import com.callatro.researchlab.blocks.writingdesk.WritingDeskBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class AwardPlayerPacket {
    private final BlockPos pos;
    private final ItemStack reward;

    public AwardPlayerPacket(BlockPos pos, ItemStack reward) {
        this.pos = pos;
        this.reward = reward;
    }

    public static void encode(AwardPlayerPacket msg, FriendlyByteBuf buf) {
        buf.m_130064_(msg.pos);
        buf.m_130055_(msg.reward);
    }

    public static AwardPlayerPacket decode(FriendlyByteBuf buf) {
        BlockPos pos = buf.m_130135_();
        ItemStack reward = buf.m_130267_(); // Read the reward ItemStack from the buffer
        return new AwardPlayerPacket(pos, reward);
    }

    public static void handle(AwardPlayerPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player != null) {
                BlockEntity blockEntity = player.m_9236_().m_7702_(msg.getBlockPos());
                // Only the award of the theory for the desk's research item is given
                if (!(blockEntity instanceof WritingDeskBlockEntity desk) || !desk.awards(msg.getReward())) {
                    return;
                }
                desk.consumeResearchItem();

                // Add the reward to the player's inventory if there is inventory space
                ItemStack reward = msg.getReward();
                if (!player.m_150109_().m_36054_(reward)) { // This method returns true if the item was absorbed fully
                    player.m_36176_(reward, false); // Drop the item near the player if it couldn't be absorbed
                }
            }
        });
        context.setPacketHandled(true);
    }

    public BlockPos getBlockPos() {
        return pos;
    }

    public ItemStack getReward() {
        return reward;
    }
}
