// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.logging.*;

import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class Commands {
    /**
     * Only a give command aimed at the caller works; anything else logs an error and returns 0,
     * unlike Minecraft's full command dispatcher.
     */
    public int performPrefixedCommand(CommandSourceStack source, String command) {
        String[] args = (command.startsWith("/") ? command.substring(1) : command).trim().split(" +");
        ServerPlayer player = source.getPlayer();
        if (!args[0].equals("give") || args.length < 3 || args.length > 4 || !source.hasPermission(2)
                || !(args[1].equals("@s") || args[1].equals(player.getScoreboardName()))) {
            LogUtils.getLogger().error("Unknown or incomplete command, or not permitted: {}", command);
            return 0;
        }
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[2]));
        if (item == null) {
            LogUtils.getLogger().error("Unknown item: {}", args[2]);
            return 0;
        }
        int count = args.length == 4 ? Integer.parseInt(args[3]) : 1;
        ItemStack stack = new ItemStack(item, count);
        if (!player.getInventory().add(stack)) { player.drop(stack, false); }
        return count;
    }
}
