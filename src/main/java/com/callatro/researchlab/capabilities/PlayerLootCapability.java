/*
 * Remembers which item ids have been marked as looted and stores them in NBT as one comma-joined
 * string under "looted_items", reading them back into the same set.
 */
package com.callatro.researchlab.capabilities;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public class PlayerLootCapability implements INBTSerializable<CompoundTag> {
    private final Set<String> lootedItems = new HashSet<>();

    public boolean hasLooted(String itemId) {
        return lootedItems.contains(itemId);
    }

    public void markAsLooted(String itemId) {
        lootedItems.add(itemId);
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        // Set order is unspecified, so {"a:x","b:y"} may save as "a:x,b:y" or "b:y,a:x"; an id
        // containing a comma would be split in two on load.
        tag.m_128359_("looted_items", String.join(",", lootedItems));
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        String data = nbt.m_128461_("looted_items");
        // Splitting an empty string would yield one empty entry, so an empty value loads nothing;
        // loaded ids are added to the current set rather than replacing it.
        if (!data.isEmpty()) {
            String[] items = data.split(",");
            for (String item : items) {
                lootedItems.add(item);
            }
        }
    }
}
