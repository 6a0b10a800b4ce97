// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends Entity {
    private final Inventory inventory = new Inventory(this);
    private final String name;
    public AbstractContainerMenu containerMenu;
    private Component overlayMessage;

    public Player(Level level, String name) {
        super(level);
        this.name = name;
    }

    public String getScoreboardName() { return name; }

    public Inventory getInventory() { return inventory; }

    public Inventory m_150109_() { return getInventory(); }

    /**
     * Even an empty stack is spawned here; Minecraft returns null for it.
     */
    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        ItemEntity entity = new ItemEntity(level, getX(), getY(), getZ(), stack);
        level.addFreshEntity(entity);
        return entity;
    }

    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) { return drop(stack, includeThrowerName); }

    public void displayClientMessage(Component message, boolean overlay) {
        if (overlay) { overlayMessage = message; }
    }

    public Component getOverlayMessage() { return overlayMessage; }
}
