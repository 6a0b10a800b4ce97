/*
 * Owns the desk's four item slots and exposes them as the item-handler capability and through the
 * menu it creates. Research code uses its methods to check that all slots are filled, to take one
 * paper and one ink, to check the research item against the loaded writing theories, and to take
 * one research item. Any change to the slots marks the entity changed.
 */
package com.callatro.researchlab.blocks.writingdesk;

import com.callatro.researchlab.Registration;
import com.callatro.researchlab.client.menus.writingdesk.WritingDeskMenu;
import com.callatro.researchlab.serializers.WritingTheory;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class WritingDeskBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Slot 0 holds the tome, 1 paper, 2 ink sacs and 3 the research item, as WritingDeskMenu
     * numbers them.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(4) {
        @Override
        protected void onContentsChanged(int slot) {
            // Marks the block entity as changed after any slot edit, so the new contents are
            // written when the level saves.
            setChanged();
        }
    };

    /**
     * One LazyOptional wraps the single handler, so every capability caller and the menu work on
     * the same four slots.
     */
    private final LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.of(() -> itemHandler);

    public WritingDeskBlockEntity(BlockPos pos, BlockState state) {
        super(Registration.WRITING_DESK_BLOCK_ENTITY.get(), pos, state);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        // Only the item-handler capability is answered here; any other capability goes to the
        // superclass.
        if (capability == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(capability);
    }

    public boolean canStartResearch() {
        // Fails as soon as any slot is empty, so research needs a tome, paper, an ink sac and a
        // research item all at once.
        for (int slot = 0; slot < itemHandler.getSlots(); slot++) {
            if (itemHandler.getStackInSlot(slot).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void deductInkAndPaper() {
        // Takes one from slot 1 (paper) and one from slot 2 (ink) for real, not simulated; an
        // empty slot yields nothing and no error.
        itemHandler.extractItem(1, 1, false);
        itemHandler.extractItem(2, 1, false);
    }

    public boolean awards(ItemStack reward) {
        // True if any WritingTheory recipe passes two tests: ItemStack.m_41656_ holds between its
        // catalyst and the stack in slot 3, and its m_8043_(null) result matches the reward by
        // ItemStack.matches. With no theories loaded, the answer is false.
        return level.m_7465_().m_44013_(WritingTheory.Type.INSTANCE).stream().anyMatch(theory -> ItemStack.m_41656_(
                theory.getCatalyst(), itemHandler.getStackInSlot(3)) && ItemStack.matches(theory.m_8043_(null), reward));
    }

    public void consumeResearchItem() {
        // Removes a single item from slot 3, leaving the rest of a stacked research item in place.
        itemHandler.extractItem(3, 1, false);
    }

    @Override
    public Component getDisplayName() {
        return Component.m_237115_("block.researchlab.writing_desk");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return new WritingDeskMenu(containerId, inventory, this);
    }
}
