// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.resources.*;

/**
 * Only two sprites, where Minecraft's record has four.
 */
public record WidgetSprites(ResourceLocation enabled, ResourceLocation focused) {
}
