// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

/**
 * Plain add and set skip the element type check that Minecraft's list enforces by throwing.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    public byte getId() { return TAG_LIST; }

    public byte getElementType() { return isEmpty() ? 0 : get(0).getId(); }

    public boolean addTag(int index, Tag tag) {
        if (!isEmpty() && tag.getId() != getElementType()) return false;
        add(index, tag);
        return true;
    }

    public ListTag copy() {
        ListTag list = new ListTag();
        forEach(t -> list.add(t.copy()));
        return list;
    }
}
