/*
 * An item slot that accepts only items that are the catalyst of some WritingTheory recipe, and
 * that maps its current stack back to that recipe. The recipe list is read once from the player's
 * level when the slot is built. Rejecting an item sends the player a message naming it.
 */
package com.callatro.researchlab.client.menus.writingdesk;

import com.callatro.researchlab.serializers.WritingTheory;
import com.callatro.researchlab.utility.PlayerMessaging;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ResearchSlot extends SlotItemHandler {

    private final Player player;

    private final List<WritingTheory> recipes;

    public ResearchSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition, Player player) {
        super(itemHandler, index, xPosition, yPosition);
        this.player = player;
        this.recipes = this.player.m_9236_().m_7465_().m_44013_(WritingTheory.Type.INSTANCE);
    }

    @Override
    public boolean m_6657_() {
        return super.m_6657_();
    }

    /**
     * Returns the first theory whose catalyst matches the slot's stack under ItemStack.m_41656_,
     * or null when none matches.
     */
    public WritingTheory getTheory() {
        for (WritingTheory theory : recipes) {
            if (ItemStack.m_41656_(theory.getCatalyst(), this.m_7993_())) {
                return theory;
            }
        }
        return null;
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        Item item = stack.m_41720_();

        for (WritingTheory recipe : this.recipes) {
            if (recipe.getCatalyst().m_41720_() == item) {
                return true;
            }
        }

        // Reached only when no recipe's catalyst has this item. The message is the translated text
        // with the stack's hover name appended.
        PlayerMessaging.displayClientMessage(this.player,
            Component.m_237115_("block.researchlab.writing_desk.no_theory_for_item").getString() + stack.m_41611_().getString());

        return false;
    }
}
