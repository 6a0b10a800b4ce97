// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.recipebook;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.world.item.crafting.*;

public class GhostRecipe {
    private final List<Ingredient> ingredients = new ArrayList<>();
    private final List<int[]> at = new ArrayList<>();

    public void clear() {
        ingredients.clear();
        at.clear();
    }

    public void addIngredient(Ingredient i, int x, int y) {
        ingredients.add(i);
        at.add(new int[]{x, y});
    }

    public void render(GuiGraphics g, Minecraft mc, int leftPos, int topPos, boolean wide, float pt) {
        // Draws the first item of each ingredient with no cycling or faded overlay, unlike
        // Minecraft.
        for (int i = 0; i < at.size(); i++) g.renderItem(ingredients.get(i).getItems()[0], leftPos + at.get(i)[0], topPos + at.get(i)[1]);
    }
}
