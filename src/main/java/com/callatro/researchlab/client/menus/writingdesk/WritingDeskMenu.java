/*
 * The writing desk menu builds the player inventory grid and hotbar, then adds the desk's four
 * handler-backed slots. It passes minigame outcomes to the server as packets keyed by the desk's
 * block position. The client-side constructor reads that position from the buffer and looks up the
 * block entity in the player's level. The research slot supplies the inserted item's theory, and
 * the button state comes from the desk block entity.
 */
package com.callatro.researchlab.client.menus.writingdesk;

import com.callatro.researchlab.Registration;
import com.callatro.researchlab.blocks.writingdesk.WritingDeskBlockEntity;
import com.callatro.researchlab.client.menus.AbstractModContainerMenu;
import com.callatro.researchlab.networking.AwardPlayerPacket;
import com.callatro.researchlab.networking.DeductMaterialsPacket;
import com.callatro.researchlab.networking.PacketHandler;
import com.callatro.researchlab.serializers.WritingTheory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class WritingDeskMenu extends AbstractModContainerMenu {

    /**
     * False both when the block entity is not a WritingDeskBlockEntity and when it cannot start
     * research.
     */
    public boolean isButtonEnabled() {
        return (blockEntity instanceof WritingDeskBlockEntity writingDeskBlockEntity) && (writingDeskBlockEntity.canStartResearch());
    }

    public WritingTheory getTheory() {
        // researchSlot is set only when the block entity offers the item handler capability.
        return researchSlot.getTheory();
    }

    /**
     * Only sends a request; materials are removed wherever DeductMaterialsPacket is handled, not
     * here.
     */
    public void deductInkAndPaper() {
        sendDeductMaterialsPacket();
    }

    private void sendDeductMaterialsPacket() {
        PacketHandler.sendToServer(new DeductMaterialsPacket(blockEntity.m_58899_()));
    }

    /**
     * The award stack travels in the packet together with the desk position; nothing is granted on
     * this side.
     */
    public void completeMinigame(ItemStack award) {
        sendAwardPlayerPacket(award);
    }

    private void sendAwardPlayerPacket(ItemStack award) {
        PacketHandler.sendToServer(new AwardPlayerPacket(blockEntity.m_58899_(), award));
    }

    private InkSacSlot inkSacSlot;
    private PaperSlot paperSlot;
    private ResearchSlot researchSlot;
    private TomeSlot tomeSlot;

    public WritingDeskMenu(int containerId, Inventory inventory, FriendlyByteBuf extraData) {
        // The extra data carries the desk's block position, which is read before the level lookup.
        this(containerId, inventory, inventory.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
    }

    public WritingDeskMenu(int containerId, Inventory inventory, BlockEntity blockEntity) {
        super(Registration.WRITING_DESK_MENU.get(), containerId, blockEntity, inventory.f_35978_.m_9236_());

        // Handler indices 0 to 3 hold tome, paper, ink sac and research item. The slot fields stay
        // null if the capability is absent.
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent((IItemHandler itemHandler) -> {
            this.inkSacSlot = new InkSacSlot(itemHandler, 2, 180 + 1, 85 + 1);
            this.paperSlot = new PaperSlot(itemHandler, 1, -21, 86);
            this.researchSlot = new ResearchSlot(itemHandler, 3, 80, 36, inventory.f_35978_);
            this.tomeSlot = new TomeSlot(itemHandler, 0, -21, -14);
        });

        // Player slots come first: inventory indices 9 to 35 in three rows of nine, then hotbar 0
        // to 8 in one row. That makes 36 menu slots, matching the base class's shift-click split.
        addSlotGrid(inventory, 9, 27, 8, 104, 18, 18, 3);
        addSlotGrid(inventory, 0, 9, 8, 162, 18, 0, 1);

        // Desk slots are added in the order ink, paper, research, tome, so they take menu indices
        // 36 to 39.
        m_38897_(inkSacSlot);
        m_38897_(paperSlot);
        m_38897_(researchSlot);
        m_38897_(tomeSlot);
    }
}
