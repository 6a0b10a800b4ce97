/*
 * Global loot modifier that appends one soiled tome to the drops when the broken block is a fixed
 * block and the breaking player has not finished the looted_soiled_tome criterion. Its codec adds
 * an item field to the standard condition fields, so the conditions and item built in datagen
 * round-trip through JSON. Forge calls doApply only after those conditions pass. The code then
 * checks the block again, then the player, then the server, then the advancement, stopping at the
 * first one that is missing.
 */
package com.callatro.researchlab.lootmodifiers;

import com.callatro.researchlab.ResearchLab;
import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class AddSoiledTomeLootModifier extends LootModifier {
    /**
     * Memoized, so the codec is built once on first access and codec() returns that same instance
     * every time.
     */
    public static final Supplier<Codec<AddSoiledTomeLootModifier>> CODEC = Suppliers.memoize(()
            -> RecordCodecBuilder.create(inst -> codecStart(inst).and(

                    ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(m -> m.item)

            ).apply(inst, AddSoiledTomeLootModifier::new)));

    /**
     * Supplied through the codec's item field; each qualifying break adds one stack of it.
     */
    private final Item item;

    public AddSoiledTomeLootModifier(LootItemCondition[] lootItemConditions, Item item) {
        super(lootItemConditions);
        this.item = item;
    }

    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Check the broken block and whether the player has completed the advancement criterion
        BlockState state = context.m_165124_(LootContextParams.f_81461_);
        // The block check is repeated here, so even if this modifier is configured with other
        // conditions, no tome is added for any other block.
        if (state.m_60734_() == Blocks.f_50493_) {
            String path = "looted_soiled_tome";
            // A missing entity or any entity that is not a ServerPlayer gets no tome.
            Entity entity = context.getParamOrNull(LootContextParams.f_81455_);
            // If the criterion is not done yet, add the soiled tome
            if (entity instanceof ServerPlayer serverPlayer) {
                ResourceLocation advancementId = ResearchLab.resourceLocation(path);
                MinecraftServer server = serverPlayer.m_20194_();
                // Without a server nothing is added, because the advancement cannot be looked up.
                if (server != null) {
                    Advancement advancement = server.m_129889_().m_136041_(advancementId);

                    // The advancement id and its criterion share the name looted_soiled_tome. If
                    // the advancement is not loaded, nothing is added. If the criterion lookup for
                    // that name returns null, requireNonNull throws.
                    if (advancement != null &&
                            !(Objects.requireNonNull(serverPlayer.m_8960_().m_135996_(advancement).m_8214_(path)).m_12911_())) {
                        generatedLoot.add(new ItemStack(item));
                    }
                }
            }
        }
        // The list is changed in place and returned, so earlier drops are always kept.
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
