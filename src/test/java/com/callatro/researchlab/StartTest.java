package com.callatro.researchlab;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.callatro.researchlab.networking.AwardPlayerPacket;
import com.callatro.researchlab.networking.PacketHandler;

import java.util.Set;
import java.util.TreeSet;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void loadingTheModRegistersItsPartsFillsItsTabAndItsPacketsCarryAwards() {
        LocalPlayer player = Host.start();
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

        PacketHandler.sendToServer(new AwardPlayerPacket(new BlockPos(0, 0, 0), new ItemStack(Items.STICK, 3)));
        assertEquals("3 stick", player.getInventory().m_8020_(0).toString());
        for (int i = 1; i < 36; i++) {
            player.getInventory().add(new ItemStack(Items.STONE, 64));
        }
        PacketHandler.sendToServer(new AwardPlayerPacket(new BlockPos(0, 0, 0), new ItemStack(Items.WRITABLE_BOOK)));
        assertEquals("1 writable_book", ((ItemEntity) player.m_9236_().getEntities().get(0)).m_32055_().toString());
    }
}
