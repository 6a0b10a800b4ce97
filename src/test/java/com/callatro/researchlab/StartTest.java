/*
 * Starts the mod through Host.start, then walks every Forge registry and collects each key in the
 * researchlab namespace as a "registry-path entry-path" string, such as "item writing_desk". The
 * set is compared whole, so any part that is added, renamed or dropped fails the test. The
 * creative tab must then list one soiled tome and one writing desk.
 */
package com.callatro.researchlab;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;
import java.util.TreeSet;

import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void loadingTheModRegistersItsPartsAndFillsItsTab() {
        Host.start();
        Set<String> registered = new TreeSet<>();
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
            registry.getKeys().stream().filter(id -> id.getNamespace().equals("researchlab"))
                    .forEach(id -> registered.add(registry.getRegistryKey().location().m_135815_() + " " + id.m_135815_()));
        }
        assertEquals(Set.of("block writing_desk", "item writing_desk", "item soiled_tome",
                "block_entity_type writing_desk_block_entity", "menu writing_desk_menu", "menu pattern_table_menu",
                "recipe_serializer writing_theory", "recipe_serializer pattern", "recipe_type pattern",
                "global_loot_modifier_serializers add_soiled_tome_loot_modifier", "creative_mode_tab researchlab_tab"), registered);
        assertEquals("[1 soiled_tome, 1 writing_desk]", Registration.RESEARCHLAB_TAB.get().getDisplayItems().toString());
    }
}
