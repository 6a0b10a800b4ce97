/*
 * A slot that accepts a stack only when its item is vanilla paper.
 */
package com.callatro.researchlab.client.menus.writingdesk;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class PaperSlot extends SlotItemHandler {
    public PaperSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        // Compares the item from m_41720_ by identity, so the stack's count and tags play no part.
        return stack.m_41720_() == Items.PAPER;
    }
}
