// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;

import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class ShapedRecipe {
    public static ItemStack m_151274_(JsonObject json) {
        String id = GsonHelper.getAsString(json, "item");
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) { throw new JsonSyntaxException("Unknown item '" + id + "'"); }
        // Counts below one are accepted here; Minecraft rejects them as invalid.
        return new ItemStack(item, GsonHelper.getAsInt(json, "count", 1));
    }
}
