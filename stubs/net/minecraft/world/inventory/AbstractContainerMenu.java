// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int containerId;
    private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() { return menuType; }

    protected Slot m_38897_(Slot slot) {
        slot.index = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    public Slot getSlot(int index) { return f_38839_.get(index); }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    /**
     * Empty here; Minecraft's version broadcasts changes.
     */
    public void slotsChanged(Container container) {
    }

    public ItemStack getCarried() { return carried; }

    /**
     * Empty here; Minecraft hands the carried stack back to the player when the menu closes.
     */
    public void removed(Player player) {}

    protected void clearContainer(Player player, Container container) {
        for (int i = 0; i < container.getContainerSize(); i++) {
            ItemStack stack = container.removeItem(i, Integer.MAX_VALUE);
            if (!stack.isEmpty() && !player.getInventory().add(stack)) player.drop(stack, false);
        }
    }

    /**
     * The button is ignored, and a held stack never merges into or swaps with an occupied slot,
     * unlike Minecraft's pickup handling.
     */
    public void clicked(int slotId, int button, ClickType type, Player player) {
        Slot slot = getSlot(slotId);
        if (type == ClickType.QUICK_MOVE) {
            for (ItemStack moved = m_7648_(player, slotId); !moved.isEmpty() && ItemStack.m_41656_(slot.m_7993_(), moved);
                 moved = m_7648_(player, slotId)) {
            }
        } else if (carried.isEmpty() && slot.m_6657_()) {
            carried = slot.remove(slot.m_7993_().m_41613_());
            slot.m_142406_(player, carried);
        } else if (!carried.isEmpty() && !slot.m_6657_() && slot.m_5857_(carried)) {
            slot.m_5852_(carried.split(slot.getMaxStackSize(carried)));
        }
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.getMaxStackSize() > 1) {
            for (int i = reverse ? end - 1 : start; !stack.isEmpty() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                ItemStack target = slot.m_7993_();
                if (!target.isEmpty() && ItemStack.isSameItemSameTags(stack, target)) {
                    int max = Math.min(slot.getMaxStackSize(stack), stack.getMaxStackSize());
                    int amount = Math.min(stack.m_41613_(), max - target.m_41613_());
                    if (amount > 0) {
                        stack.shrink(amount);
                        target.grow(amount);
                        slot.m_6654_();
                        moved = true;
                    }
                }
            }
        }
        for (int i = reverse ? end - 1 : start; !stack.isEmpty() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
            Slot slot = f_38839_.get(i);
            if (!slot.m_6657_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.split(slot.getMaxStackSize(stack)));
                moved = true;
                break;
            }
        }
        return moved;
    }

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> level.getBlockState(pos).is(block)
                && player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0, true);
    }
}
