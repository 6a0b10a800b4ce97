// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.recipebook;

import net.minecraft.client.gui.components.*;
import net.minecraft.resources.*;

public class RecipeBookComponent {
    public static final WidgetSprites RECIPE_BUTTON_SPRITES = new WidgetSprites(
            new ResourceLocation("recipe_book/button"), new ResourceLocation("recipe_book/button_highlighted"));
}
