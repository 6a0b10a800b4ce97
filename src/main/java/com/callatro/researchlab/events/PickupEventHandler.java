/*
 * Listens on the Forge event bus for item pickups. When a soiled tome is picked up for the first
 * time, it stamps the picking-up player's UUID into the stack's tag under OwnerUUID.
 */
package com.callatro.researchlab.events;

import com.callatro.researchlab.Registration;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "researchlab", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PickupEventHandler {
    @SubscribeEvent
    public static void onEntityItemPickup(EntityItemPickupEvent event) {
        ItemStack itemStack = event.getItem().m_32055_();
        Player player = event.getEntity();

        // The comparison is by identity against the registered item, and every other item passes
        // through untouched.
        if (itemStack.m_41720_() == Registration.SOILED_TOME_ITEM.get()) {
            CompoundTag tag = itemStack.m_41784_();
            // This check makes the first owner permanent, so later pickups by any other player
            // leave the stored UUID as it was.
            if (!tag.m_128441_("OwnerUUID")) {
                // Set the UUID tag to the current player's UUID
                tag.m_128362_("OwnerUUID", player.m_20148_());
                // Write the updated tag back to the ItemStack
                itemStack.m_41751_(tag);
            }
        }
    }
}
