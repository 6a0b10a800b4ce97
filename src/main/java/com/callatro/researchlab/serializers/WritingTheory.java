/*
 * Defines a recipe type whose entries hold a catalyst stack, a difficulty, an ordered list of
 * thought strings and an award stack. The nested Serializer builds a recipe from the JSON fields
 * catalyst, difficulty, thoughts and award. It writes and reads the same values over a network
 * buffer in a fixed order: catalyst, difficulty, thought count, each thought, award. Matching
 * compares the catalyst only with container slot 3, and the result methods hand out copies of the
 * award.
 */
package com.callatro.researchlab.serializers;

import com.callatro.researchlab.ResearchLab;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class WritingTheory implements Recipe<SimpleContainer> {
    private final ItemStack catalyst;
    /**
     * Kept in JSON array order. The getter returns this same list, so callers share it with the
     * recipe.
     */
    private final NonNullList<String> thoughts;
    /**
     * No range check is applied, so whatever value the data supplies is stored.
     */
    private final float difficulty;
    private final ItemStack award;
    /**
     * Taken from the id the serializer is given, not from the JSON body.
     */
    private final ResourceLocation id;

    public WritingTheory(ItemStack catalyst, float difficulty, NonNullList<String> thoughts, ItemStack award, ResourceLocation id) {
        this.catalyst = catalyst;
        this.difficulty = difficulty;
        this.thoughts = thoughts;
        this.award = award;
        this.id = id;
    }

    public ItemStack getCatalyst() {
        return catalyst.m_41777_();  // Return a copy to prevent modification
    }

    public float getDifficulty() {
        return difficulty;
    }

    public NonNullList<String> getThoughts() {
        return thoughts;
    }

    @Override
    public boolean m_5818_(SimpleContainer pInv, Level pLevel) {
        if (pLevel.m_5776_()) {
            return false;
        }

        // The catalyst should be in the 4th slot (index 3)
        return catalyst.m_41720_().equals(pInv.m_8020_(3).m_41720_());
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pInv, RegistryAccess pRegistryAccess) {
        // Each call returns a fresh copy of the award, so callers can change it without altering
        // the recipe; the container is ignored.
        return award.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Returns true for every width and height, since the recipe has no grid shape to fit.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return award.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }


    /**
     * A single shared instance; ID matches the writing_theory path used by the serializer.
     */
    public static class Type implements RecipeType<WritingTheory> {
        // Singleton instance
        public static final Type INSTANCE = new Type();
        public static final String ID = "writing_theory";
    }

    public static class Serializer implements RecipeSerializer<WritingTheory> {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * The same path as Type.ID, placed in the mod namespace through
         * ResearchLab.resourceLocation.
         */
        public static final ResourceLocation ID = ResearchLab.resourceLocation("writing_theory");

        @Override
        public WritingTheory m_6729_(ResourceLocation pWritingTheoryId, JsonObject pSerializedRecipe) {
            // Reads four fields by name: catalyst and award become item stacks, difficulty a
            // float, and thoughts a list. For example, thoughts ["a", "b"] yields a two-entry list
            // in that order.
            ItemStack catalyst = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "catalyst"));
            float difficulty = GsonHelper.m_13915_(pSerializedRecipe, "difficulty");

            NonNullList<String> thoughts = NonNullList.m_122779_();
            JsonArray thoughtsArray = GsonHelper.m_13933_(pSerializedRecipe, "thoughts");
            for (JsonElement thoughtElement : thoughtsArray) {
                // An element that is not a primitive, such as a nested object, makes Gson's
                // getAsString throw.
                thoughts.add(thoughtElement.getAsString());
            }

            ItemStack award = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "award"));

            return new WritingTheory(catalyst, difficulty, thoughts, award, pWritingTheoryId);
        }

        @Nullable
        @Override
        public WritingTheory m_8005_(ResourceLocation pWritingTheoryId, FriendlyByteBuf pBuffer) {
            // Reads must mirror m_6178_ exactly: catalyst, difficulty, thought count, thoughts,
            // award. Changing one side alone misaligns every later field.
            ItemStack catalyst = pBuffer.m_130267_();
            float difficulty = pBuffer.readFloat();

            // The count is read first and bounds the loop, so a count of zero gives an empty
            // thoughts list.
            int thoughtsCount = pBuffer.m_130242_();
            NonNullList<String> thoughts = NonNullList.m_122779_();
            for (int i = 0; i < thoughtsCount; ++i) {
                thoughts.add(pBuffer.m_130277_());
            }

            ItemStack award = pBuffer.m_130267_();

            return new WritingTheory(catalyst, difficulty, thoughts, award, pWritingTheoryId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, WritingTheory pRecipe) {
            pBuffer.m_130055_(pRecipe.catalyst);
            pBuffer.writeFloat(pRecipe.difficulty);

            // The count goes before the strings so the reader knows how many to take; two thoughts
            // write 2, then each string in order.
            pBuffer.m_130130_(pRecipe.thoughts.size());
            for (String thought : pRecipe.thoughts) {
                pBuffer.m_130070_(thought);
            }

            pBuffer.m_130055_(pRecipe.award);
        }
    }

    /**
     * Only the tag key under the mod's writing_theory path is declared here; which items belong to
     * it comes from tag data.
     */
    public static final TagKey<Item> writingTheoryTag = ItemTags.create(ResearchLab.resourceLocation("writing_theory"));

}
