// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

/** Each criterion's items: the stand-in triggers inventory_changed only, met when one of them is held. */
public record Advancement(ResourceLocation id, Map<String, Set<Item>> criteria) {
}
