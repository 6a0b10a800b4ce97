// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.*;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> icon;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Component displayName, Supplier<ItemStack> icon) {
        this.displayName = displayName;
        this.icon = icon;
    }

    public static Builder builder() { return new Builder(); }

    public Component getDisplayName() { return displayName; }

    /**
     * Nothing in this stub fills this list, unlike Minecraft, which builds it from the tab's item
     * generator.
     */
    public List<ItemStack> getDisplayItems() { return displayItems; }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon;

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(title, icon); }
    }
}
