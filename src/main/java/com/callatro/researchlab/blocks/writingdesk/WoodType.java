/*
 * Eleven wood kinds, each serialized through StringRepresentable as its constant name in lower
 * case.
 */
package com.callatro.researchlab.blocks.writingdesk;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum WoodType implements StringRepresentable {
    OAK,
    SPRUCE,
    BIRCH,
    ACACIA,
    JUNGLE,
    DARK_OAK,
    MANGROVE,
    BAMBOO,
    CHERRY,
    CRIMSON,
    WARPED;

    @Override
    public @NotNull String getSerializedName() {
        // Locale.ROOT keeps DARK_OAK as dark_oak under any system locale.
        return name().toLowerCase(Locale.ROOT);
    }
}
