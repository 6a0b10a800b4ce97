/*
 * Generates item models during data generation, giving the soiled tome a flat model parented to
 * item/generated with a single texture layer.
 */
package com.callatro.researchlab.datagen;

import com.callatro.researchlab.Registration;
import com.callatro.researchlab.ResearchLab;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "researchlab", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        simpleItem(Registration.SOILED_TOME_ITEM);
    }

    /**
     * The model's name and its texture path both come from the same m_135815_ value of the item's
     * id. If that value is soiled_tome, the model is named soiled_tome and layer0 points at the
     * location ResearchLab.resourceLocation builds from item/soiled_tome.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/generated"))
                .texture("layer0", ResearchLab.resourceLocation("item/" + item.getId().m_135815_()));
    }
}
