// Stand-in for Minecraft.
package net.minecraft.nbt;

public record DoubleTag(double value) implements Tag {
    public byte getId() { return TAG_DOUBLE; }

    public Tag copy() { return this; }
}
