/*
 * A shaped recipe matched by sliding its pattern over every offset in the grid. At each offset,
 * every grid cell outside the pattern must be empty. Assembling returns a copy of the stored
 * result, and the serializer and type come from Registration.
 */
package com.callatro.researchlab.serializers;

import com.callatro.researchlab.Registration;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipePattern;
import net.minecraft.world.level.Level;

/**
 * A shaped recipe crafted at the pattern table.
 */
public class PatternRecipe implements Recipe<CraftingContainer> {
    private final String group;
    private final CraftingBookCategory category;
    private final ShapedRecipePattern pattern;
    private final ItemStack result;

    public PatternRecipe(String group, CraftingBookCategory category, ShapedRecipePattern pattern, ItemStack result) {
        this.group = group;
        this.category = category;
        this.pattern = pattern;
        this.result = result;
    }

    public String getGroup() {
        return group;
    }

    public CraftingBookCategory category() {
        return category;
    }

    public ShapedRecipePattern getPattern() {
        return pattern;
    }

    public ItemStack getResult() {
        return result;
    }

    /**
     * The grid holds the pattern at some offset, and nothing outside it.
     */
    @Override
    public boolean m_5818_(CraftingContainer grid, Level level) {
        // Offsets run from 0 to the grid size minus the pattern size. A 1x2 pattern on a 3x3 grid
        // tries dx 0 to 2 and dy 0 to 1, six placements. A pattern larger than the grid tries none
        // and fails.
        for (int dx = 0; dx <= grid.getWidth() - pattern.width(); dx++) {
            for (int dy = 0; dy <= grid.getHeight() - pattern.height(); dy++) {
                if (matchesAt(grid, dx, dy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesAt(CraftingContainer grid, int dx, int dy) {
        for (int x = 0; x < grid.getWidth(); x++) {
            for (int y = 0; y < grid.getHeight(); y++) {
                // Maps the grid cell into pattern coordinates. For the sticks pattern at dx 1, dy
                // 0, grid cell (1,0) becomes pattern index 0 and (1,1) becomes index 1, using px
                // plus py times the pattern width.
                int px = x - dx;
                int py = y - dy;
                // Cells outside the pattern expect Ingredient.EMPTY, which only an empty stack
                // passes, so a stray item anywhere rejects the placement.
                Ingredient expected = px >= 0 && py >= 0 && px < pattern.width() && py < pattern.height()
                        ? pattern.ingredients().get(px + py * pattern.width()) : Ingredient.EMPTY;
                if (!expected.test(grid.m_8020_(x + y * grid.getWidth()))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack m_5874_(CraftingContainer grid, RegistryAccess registryAccess) {
        // Returns m_41777_ of the result instead of the stored stack, which is the "4 stick"
        // PatternTableTest sees in the result slot.
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // True only when the grid is at least the pattern's width and height.
        return width >= pattern.width() && height >= pattern.height();
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return result;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Registration.PATTERN_RECIPE_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Registration.PATTERN_RECIPE_TYPE.get();
    }
}
