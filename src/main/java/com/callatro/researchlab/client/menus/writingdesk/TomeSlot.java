/*
 * A slot that accepts only the mod's registered soiled tome item.
 */
package com.callatro.researchlab.client.menus.writingdesk;

import com.callatro.researchlab.Registration;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class TomeSlot extends SlotItemHandler {
    public TomeSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        // Looks up the registered tome on each check and compares items by identity; count and
        // tags are ignored.
        return stack.m_41720_() == Registration.SOILED_TOME_ITEM.get();
    }
}
