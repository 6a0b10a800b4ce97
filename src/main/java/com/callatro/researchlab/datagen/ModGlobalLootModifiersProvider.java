/*
 * Registers one global loot modifier for data generation and writes it under the researchlab
 * namespace with the name add_soiled_tome_loot_modifier.
 */
package com.callatro.researchlab.datagen;

import com.callatro.researchlab.Registration;
import com.callatro.researchlab.lootmodifiers.AddSoiledTomeLootModifier;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifiersProvider(PackOutput output) {
        super(output, "researchlab");
    }

    @Override
    protected void start() {
        // Both conditions must pass before the modifier runs: a block-state condition on one block
        // and a random chance of 0.01. That means about one break in a hundred of that block
        // qualifies. The modifier then receives the soiled tome item as the item it adds.
        add("add_soiled_tome_loot_modifier", new AddSoiledTomeLootModifier(
                new LootItemCondition[]{
                        LootItemBlockStatePropertyCondition.m_81769_(Blocks.f_50493_).m_6409_(),
                        LootItemRandomChanceCondition.m_81927_(0.01f).m_6409_()
                },
                Registration.SOILED_TOME_ITEM.get()));
    }
}
