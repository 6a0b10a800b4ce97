// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

/**
 * Here criteria map names to item sets, not to Minecraft's criterion objects.
 */
public record Advancement(ResourceLocation id, Map<String, Set<Item>> criteria) {
}
