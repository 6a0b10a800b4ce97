// Stand-in for Forge.
package net.minecraftforge.items;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandler {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.withSize(size, ItemStack.f_41583_); }

    public int getSlots() { return stacks.size(); }

    /**
     * An out-of-range slot fails with the list's index error, not the RuntimeException naming the
     * valid range that Forge's handler throws.
     */
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack held = stacks.get(slot);
        if (held.isEmpty()) { return ItemStack.f_41583_; }
        if (simulate) { return held.copy().split(amount); }
        ItemStack taken = held.split(amount);
        onContentsChanged(slot);
        return taken;
    }

    public int getSlotLimit(int slot) { return 64; }

    public boolean isItemValid(int slot, ItemStack stack) { return true; }

    protected void onContentsChanged(int slot) {
    }
}
