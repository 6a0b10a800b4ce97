// Stand-in for Forge.
package net.minecraftforge.items;

import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(new SimpleContainer(0), index, xPosition, yPosition);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    @Override
    public boolean m_5857_(ItemStack stack) { return !stack.isEmpty() && itemHandler.isItemValid(index, stack); }

    @Override
    public ItemStack m_7993_() { return itemHandler.getStackInSlot(index); }

    /**
     * Requires an ItemStackHandler, while Forge accepts any modifiable handler; any other handler
     * throws ClassCastException here.
     */
    @Override
    public void m_5852_(ItemStack stack) {
        ((ItemStackHandler) itemHandler).setStackInSlot(index, stack);
        m_6654_();
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        // Takes the smaller of the slot limit and the item's own limit, while Forge works this out
        // by simulating an insert.
        return Math.min(itemHandler.getSlotLimit(index), stack.getMaxStackSize());
    }

    @Override
    public ItemStack remove(int amount) { return itemHandler.extractItem(index, amount, false); }
}
