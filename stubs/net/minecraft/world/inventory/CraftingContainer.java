// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.*;

public interface CraftingContainer extends Container {
    int getWidth();

    int getHeight();
}
