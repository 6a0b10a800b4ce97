// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.util.*;

public enum CraftingBookCategory implements StringRepresentable {
    BUILDING, REDSTONE, EQUIPMENT, MISC;

    public static final Codec<CraftingBookCategory> CODEC = Codec.STRING.comapFlatMap(
            name -> Arrays.stream(values()).filter(c -> c.getSerializedName().equals(name)).findFirst()
                    .map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown category " + name)),
            CraftingBookCategory::getSerializedName);

    public String getSerializedName() { return name().toLowerCase(); }
}
