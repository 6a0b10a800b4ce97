package com.callatro.researchlab.client.menus.patterntable;

import com.callatro.researchlab.Registration;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * A crafting menu for pattern recipes: slot 0 is the result, slots 1-9 the 3x3 grid row-major,
 * then the player's inventory.
 */
public class PatternTableMenu extends AbstractContainerMenu {
    private final CraftingContainer craftSlots = new TransientCraftingContainer(this, 3, 3);
    private final ResultContainer resultSlots = new ResultContainer();
    private final Player player;

    public PatternTableMenu(int containerId, Inventory inventory, FriendlyByteBuf extraData) {
        this(containerId, inventory);
    }

    public PatternTableMenu(int containerId, Inventory inventory) {
        super(Registration.PATTERN_TABLE_MENU.get(), containerId);
        this.player = inventory.f_35978_;

        m_38897_(new Slot(resultSlots, 0, 124, 35) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                // Taking the result uses one of each grid item.
                for (int i = 0; i < craftSlots.getContainerSize(); i++) {
                    craftSlots.removeItem(i, 1);
                }
                super.m_142406_(player, stack);
            }
        });
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                m_38897_(new Slot(craftSlots, col + row * 3, 30 + col * 18, 17 + row * 18));
            }
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                m_38897_(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            m_38897_(new Slot(inventory, col, 8 + col * 18, 142));
        }
    }

    /**
     * The result slot shows the result of the pattern recipe that matches the grid, if any.
     */
    @Override
    public void slotsChanged(Container container) {
        Level level = player.m_9236_();
        resultSlots.setItem(0, level.m_7465_().m_44013_(Registration.PATTERN_RECIPE_TYPE.get()).stream()
                .filter(recipe -> recipe.m_5818_(craftSlots, level))
                .findFirst()
                .map(recipe -> recipe.m_5874_(craftSlots, null))
                .orElse(ItemStack.f_41583_));
    }

    /**
     * Shift-click moves nothing here.
     */
    @Override
    public @NotNull ItemStack m_7648_(@NotNull Player player, int index) {
        return ItemStack.f_41583_;
    }

    /**
     * Closing the menu gives the grid items back to the player.
     */
    @Override
    public void removed(@NotNull Player player) {
        super.removed(player);
        clearContainer(player, craftSlots);
    }

    /**
     * No block holds the menu, so it stays valid.
     */
    @Override
    public boolean m_6875_(@NotNull Player player) {
        return true;
    }
}
