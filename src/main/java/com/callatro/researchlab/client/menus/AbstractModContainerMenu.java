/*
 * Base menu for block-backed containers. Subclasses first lay out the player's slots with
 * addSlotGrid and then add their own slots. The shift-click handler relies on that order: it
 * treats the first 36 slots as the player's and the rest as the block's. The menu stays valid only
 * relative to the block entity's position and Registration.WRITING_DESK_BLOCK.
 */
package com.callatro.researchlab.client.menus;

import com.callatro.researchlab.Registration;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractModContainerMenu extends AbstractContainerMenu {

    protected final BlockEntity blockEntity;

    private final Level level;

    protected AbstractModContainerMenu(MenuType<?> menuType, int containerId, BlockEntity blockEntity, Level level) {
        super(menuType, containerId);
        this.blockEntity = blockEntity;
        this.level = level;
    }

    /**
     * Adds slotCount inventory slots in rows of slotCount / rows columns, numbered row by row from
     * startIndex. For example, startIndex 9, slotCount 27 and rows 3 give indices 9 to 35, nine
     * per row. If slotCount is not a multiple of rows, the integer division drops the leftover
     * slots.
     */
    protected void addSlotGrid(Inventory inventory, int startIndex, int slotCount, int startX, int startY, int xSpacing, int ySpacing, int rows) {
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < slotCount / rows; col++) {
                this.m_38897_(new Slot(inventory, startIndex + col + row * (slotCount / rows), startX + col * xSpacing, startY + row * ySpacing));
            }
        }

    }

    @Override
    public @NotNull ItemStack m_7648_(@NotNull Player player, int sourceIndex) {
        Slot sourceSlot = this.f_38839_.get(sourceIndex);
        if (!sourceSlot.m_6657_()) return ItemStack.f_41583_;
        ItemStack sourceStack = sourceSlot.m_7993_();
        // The copy is taken before the transfer changes sourceStack, so the caller gets what the
        // slot held at the start.
        ItemStack copyOfSourceStack = sourceStack.m_41777_();
        final int COMBINED_INVENTORY_SIZE = this.f_38839_.size();
        // 36 matches the 27 plus 9 player slots a subclass adds first, so block slots must be
        // added after them.
        final int INVENTORY_SIZE = 36;

        // A block slot's stack goes to the player range [0, 36), and a player slot's stack goes to
        // the block range [36, size). If nothing transfers, ItemStack.f_41583_ is returned.
        if (sourceIndex >= INVENTORY_SIZE) {
            boolean movedToInventory = this.m_38903_(sourceStack, 0, INVENTORY_SIZE, false);
            if (!movedToInventory) {
                return ItemStack.f_41583_;
            }
        } else {
            boolean movedToCustomSlot = this.m_38903_(sourceStack, INVENTORY_SIZE, COMBINED_INVENTORY_SIZE, false);
            if (!movedToCustomSlot) {
                return ItemStack.f_41583_;
            }
        }

        // A count of zero means the whole stack moved, so the slot is overwritten rather than only
        // updated.
        if (sourceStack.m_41613_() == 0) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }
        sourceSlot.m_142406_(player, sourceStack);
        return copyOfSourceStack;
    }

    @Override
    public boolean m_6875_(@NotNull Player player) {
        // Uses the level captured at construction and the block entity's position, which ties
        // every subclass to the writing desk block.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), player,
            Registration.WRITING_DESK_BLOCK.get());
    }
}
