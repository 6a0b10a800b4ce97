// Stand-in for Forge.
package net.minecraftforge.network;

import io.netty.buffer.*;

import java.util.function.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
    private static int nextContainerId = 1;

    /**
     * Builds the client menu and screen in the same process rather than sending an open-screen
     * packet, and window ids come from one static counter rather than the player's own.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        int id = nextContainerId++;
        AbstractContainerMenu serverMenu = provider.createMenu(id, player.getInventory(), player);
        player.containerMenu = serverMenu;
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraDataWriter.accept(extraData);
        AbstractContainerMenu clientMenu = serverMenu.getType().create(id, player.getInventory(), extraData);
        Minecraft.m_91087_().setScreen(MenuScreens.create(clientMenu, player.getInventory(), provider.getDisplayName()));
    }
}
