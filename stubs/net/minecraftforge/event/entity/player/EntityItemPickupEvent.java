// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.*;

public class EntityItemPickupEvent extends Event {
    private final Player player;
    private final ItemEntity item;

    public EntityItemPickupEvent(Player player, ItemEntity item) {
        this.player = player;
        this.item = item;
    }

    public Player getEntity() { return player; }

    public ItemEntity getItem() { return item; }
}
