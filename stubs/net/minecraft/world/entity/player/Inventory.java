// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;

    public Inventory(Player player) {
        // Only the 36 main slots; Minecraft's inventory also holds armour and offhand slots.
        super(36);
        this.f_35978_ = player;
    }

    @Override
    public void setChanged() {
        if (f_35978_ instanceof ServerPlayer player) { player.m_8960_().checkInventory(this); }
    }

    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) { return false; }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            ItemStack held = items.get(i);
            if (!held.isEmpty() && ItemStack.isSameItemSameTags(held, stack)) {
                int amount = Math.min(stack.m_41613_(), held.getMaxStackSize() - held.m_41613_());
                held.grow(amount);
                stack.shrink(amount);
            }
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) { items.set(i, stack.split(stack.getMaxStackSize())); }
        }
        setChanged();
        return stack.isEmpty();
    }

    public boolean m_36054_(ItemStack stack) { return add(stack); }
}
