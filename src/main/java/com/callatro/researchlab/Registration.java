/*
 * Declares this mod's game content (a writing desk block with its item, block entity and menu, a
 * soiled tome item, a pattern table menu, writing-theory and pattern recipe serializers, a pattern
 * recipe type, a loot-modifier codec and a creative tab) as deferred registry entries under
 * ResearchLab.MOD_ID. Each entry's supplier runs only when Forge fires the matching registry
 * event, after initialize has attached every DeferredRegister to the mod event bus. Entries that
 * need another entry, such as the desk item and block entity, call WRITING_DESK_BLOCK.get() inside
 * their supplier, so they resolve only once the block exists. onCreativeModeTabContents later
 * fills the creative tab.
 */
package com.callatro.researchlab;

import com.callatro.researchlab.blocks.writingdesk.WritingDeskBlock;
import com.callatro.researchlab.blocks.writingdesk.WritingDeskBlockEntity;
import com.callatro.researchlab.client.menus.patterntable.PatternTableMenu;
import com.callatro.researchlab.client.menus.writingdesk.WritingDeskMenu;
import com.callatro.researchlab.lootmodifiers.AddSoiledTomeLootModifier;
import com.callatro.researchlab.serializers.PatternRecipe;
import com.callatro.researchlab.serializers.PatternRecipeSerializer;
import com.callatro.researchlab.serializers.WritingTheory;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Fields are built at class load, but the suppliers they hold do not run then, so get() on any
 * RegistryObject must wait until its registry has been filled. Two entries share the name
 * "pattern" and two share "writing_desk" without clashing, because a name only has to be unique
 * within its own registry.
 */
@SuppressWarnings("unused")
public class Registration {
    // Registration for Blocks
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ResearchLab.MOD_ID);

    // Registration for Items
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ResearchLab.MOD_ID);

    // Registration for Block Entities
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, ResearchLab.MOD_ID);

    // Registration for Menu Types
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, ResearchLab.MOD_ID);

    // Registration for Recipe Serializers
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, ResearchLab.MOD_ID);

    // Registration for Recipe Types
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, ResearchLab.MOD_ID);

    // Register Global Loot Modifiers
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIERS = DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, ResearchLab.MOD_ID);

    // Registration for Creative Mode Tabs
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, ResearchLab.MOD_ID);

    // Registration for Writing Desk Block
    public static final RegistryObject<Block> WRITING_DESK_BLOCK = BLOCKS.register("writing_desk", WritingDeskBlock::new);

    // Registration for Soiled Tome Item
    public static final RegistryObject<Item> SOILED_TOME_ITEM = ITEMS.register("soiled_tome", () -> new Item(new Item.Properties()));

    // Registration for Writing Desk Item
    public static final RegistryObject<Item> WRITING_DESK_ITEM = ITEMS.register("writing_desk", () -> new BlockItem(WRITING_DESK_BLOCK.get(), new Item.Properties()));

    // Registration for Writing Desk Block Entity
    public static final RegistryObject<BlockEntityType<WritingDeskBlockEntity>> WRITING_DESK_BLOCK_ENTITY = BLOCK_ENTITIES.register(
            "writing_desk_block_entity",
            () -> BlockEntityType.Builder.m_155273_(WritingDeskBlockEntity::new, WRITING_DESK_BLOCK.get()).m_58966_(null)
    );

    // Registration for Writing Desk Menu
    public static final RegistryObject<MenuType<WritingDeskMenu>> WRITING_DESK_MENU = MENU_TYPES.register(
            "writing_desk_menu",
            () -> IForgeMenuType.create(WritingDeskMenu::new)
    );

    // Registration for Writing Theory Recipe Serializer
    public static final RegistryObject<RecipeSerializer<WritingTheory>> WRITING_THEORY_SERIALIZER = SERIALIZERS.register(
            "writing_theory",
            () -> WritingTheory.Serializer.INSTANCE
    );

    // Registration for Pattern Table Menu
    public static final RegistryObject<MenuType<PatternTableMenu>> PATTERN_TABLE_MENU = MENU_TYPES.register(
            "pattern_table_menu",
            () -> IForgeMenuType.create(PatternTableMenu::new)
    );

    // Registration for Pattern Recipe Type
    public static final RegistryObject<RecipeType<PatternRecipe>> PATTERN_RECIPE_TYPE = RECIPE_TYPES.register(
            "pattern",
            () -> new RecipeType<PatternRecipe>() {}
    );

    // Registration for Pattern Recipe Serializer
    public static final RegistryObject<RecipeSerializer<PatternRecipe>> PATTERN_RECIPE_SERIALIZER = SERIALIZERS.register(
            "pattern",
            PatternRecipeSerializer::new
    );

    // Registration for Add Soiled Tome Loot Modifier
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> SOILED_TOME_LOOT_MODIFIER = GLOBAL_LOOT_MODIFIERS.register(
            "add_soiled_tome_loot_modifier",
            AddSoiledTomeLootModifier.CODEC
    );

    // Registration for Main Creative Mode Tab
    public static final RegistryObject<CreativeModeTab> RESEARCHLAB_TAB = CREATIVE_MODE_TABS.register("researchlab_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.researchlab_tab"))
                    .m_257737_(() -> new ItemStack(WRITING_DESK_BLOCK.get()))
                    .m_257652_()
    );

    // Initialization Method
    public static void initialize(IEventBus eventBus) {
        // Register all registries
        BLOCKS.register(eventBus);
        // Every DeferredRegister declared above must be attached here; one left out would never
        // run its suppliers, and its RegistryObjects would stay empty.
        BLOCK_ENTITIES.register(eventBus);
        CREATIVE_MODE_TABS.register(eventBus);
        ITEMS.register(eventBus);
        MENU_TYPES.register(eventBus);
        SERIALIZERS.register(eventBus);
        RECIPE_TYPES.register(eventBus);
        GLOBAL_LOOT_MODIFIERS.register(eventBus);
    }

    /**
     * Receives the build event for every creative tab, so the identity check against the
     * registered tab keeps the soiled tome and the writing desk item, in that order, to this mod's
     * tab only; it is package-private and wired up from the ResearchLab constructor.
     */
    static void onCreativeModeTabContents(BuildCreativeModeTabContentsEvent event) {
        if (event.getTab() == RESEARCHLAB_TAB.get()) {
            event.accept(SOILED_TOME_ITEM);
            event.accept(WRITING_DESK_ITEM);
        }
    }
}
