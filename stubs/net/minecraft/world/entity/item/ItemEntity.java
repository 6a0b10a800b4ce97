// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;

public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level);
        this.item = item;
        setPos(x, y, z);
    }

    public ItemStack m_32055_() { return item; }

    public void playerTouch(Player player) {
        // The event's outcome is ignored here; Minecraft with Forge stops the pickup when the
        // event cancels it.
        MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this));
        player.getInventory().add(item);
        if (item.isEmpty()) { level.getEntities().remove(this); }
    }
}
