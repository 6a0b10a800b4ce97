// Stand-in for Forge.
package net.minecraftforge.registries;

import com.mojang.serialization.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.common.loot.*;

/**
 * Each registry here starts empty and holds only what a DeferredRegister adds, while Forge's
 * registries wrap the game's filled ones.
 */
public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(key("block"));
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(key("item"));
    public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>(key("block_entity_type"));
    public static final ForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>(key("menu"));
    public static final ForgeRegistry<RecipeType<?>> RECIPE_TYPES = new ForgeRegistry<>(key("recipe_type"));
    public static final ForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new ForgeRegistry<>(key("recipe_serializer"));
    public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(Registries.f_279569_);
    public static final ForgeRegistry<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
            new ForgeRegistry<>(Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);

    private static <V> ResourceKey<ForgeRegistry<V>> key(String name) {
        return new ResourceKey<>(new ResourceLocation(name));
    }

    public static class Keys {
        public static final ResourceKey<ForgeRegistry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
                new ResourceKey<>(new ResourceLocation("forge", "global_loot_modifier_serializers"));
    }
}
