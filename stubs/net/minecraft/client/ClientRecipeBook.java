// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public class ClientRecipeBook {
    private final Set<ResourceLocation> known = new HashSet<>();

    public void add(RecipeHolder<?> r) { known.add(r.id()); }
    public boolean contains(RecipeHolder<?> r) { return known.contains(r.id()); }
}
