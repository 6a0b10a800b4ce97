// Stand-in for Forge.
package net.minecraftforge.event;

import java.util.function.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final CreativeModeTab tab;

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) { this.tab = tab; }

    public CreativeModeTab getTab() { return tab; }

    public void accept(Supplier<? extends ItemLike> item) { tab.getDisplayItems().add(new ItemStack(item.get())); }
}
