package com.callatro.researchlab.utility;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class PlayerMessaging {
    /**
     * Shows the text to the player above the hotbar.
     */
    public static void displayClientMessage(Player player, String text) {
        player.displayClientMessage(Component.literal(text), true);
    }
}
