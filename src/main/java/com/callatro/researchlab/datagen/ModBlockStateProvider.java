/*
 * Generates the writing desk's blockstate, together with a matching block item model, under the
 * researchlab namespace during data generation.
 */
package com.callatro.researchlab.datagen;

import com.callatro.researchlab.Registration;

import net.minecraft.data.PackOutput;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModBlockStateProvider extends BlockStateProvider {

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "researchlab", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // The model is an unchecked reference, so data generation does not require
        // block/writing_desk to be known to the existing-file helper; that model has to be
        // supplied separately as a resource.
        simpleBlockWithItem(Registration.WRITING_DESK_BLOCK.get(),
                new ModelFile.UncheckedModelFile(modLoc("block/writing_desk")));
    }
}
