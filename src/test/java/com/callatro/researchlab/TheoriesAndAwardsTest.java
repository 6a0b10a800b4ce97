/*
 * Tests the data-driven side of the mod: theory files loaded from a temporary data pack and
 * reloaded, award JSON decoded through TheoryAward.CODEC and applied to a player, the loot
 * record's NBT round trip, and the plain button's press-and-release rule. Tests that need a player
 * call Host.start, which returns the local player the awards act on.
 */
package com.callatro.researchlab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callatro.researchlab.capabilities.PlayerLootCapability;
import com.callatro.researchlab.client.components.ModButton;
import com.callatro.researchlab.config.theories.WritingTheoryRegistry;
import com.callatro.researchlab.config.theories.awards.TheoryAward;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TheoriesAndAwardsTest {
    /**
     * One complete theory; the reload test also writes a copy with the award key renamed to prize,
     * and only this valid one may reach the registry.
     */
    private static final String THEORY = "{\"catalyst\": {\"id\": \"minecraft:paper\"}, \"difficulty\": 0.5, \"thoughts\": [\"fold\"], \"award\": {\"id\": \"minecraft:book\"}}";

    /**
     * A failed decode ends in NoSuchElementException from orElseThrow, so the
     * IllegalArgumentException expected for an unknown award type must be thrown inside parse
     * itself.
     */
    private static TheoryAward award(String json) {
        return TheoryAward.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(json)).result().orElseThrow();
    }

    @Test
    void reloadReadsTheoriesSkipsBadFilesAndDropsRemovedOnes(@TempDir Path pack) throws IOException {
        Host.write(pack, "data/test/theories/paper.json", THEORY);
        Host.write(pack, "data/test/theories/broken.json", THEORY.replace("\"award\"", "\"prize\""));
        // Starting with the pack directory loads its theories; broken.json lacks an award and is
        // left out without failing the load.
        LocalPlayer player = Host.start(pack);
        assertEquals("[WritingTheory[catalyst=1 paper, difficulty=0.5, thoughts=[fold], award=1 book]]", WritingTheoryRegistry.values().toString());
        Files.delete(pack.resolve("data/test/theories/paper.json"));
        // Reloading rebuilds the registry from the pack as it now is, so the deleted theory must
        // not linger.
        player.m_20194_().reloadResources();
        assertTrue(WritingTheoryRegistry.values().isEmpty());
    }

    @Test
    void awardsDecodeByTypeAndApplyInOrder() {
        LocalPlayer player = Host.start();
        // Awards apply in list order: two sticks land in slot 0, the nested all runs its command
        // so three paper take slot 1, and player_nbt writes level 2 into persistent data.
        award("{\"type\": \"researchlab:all\", \"awards\": ["
                + "{\"type\": \"researchlab:give_item\", \"item\": {\"id\": \"minecraft:stick\", \"Count\": 2}},"
                + "{\"type\": \"researchlab:all\", \"awards\": [{\"type\": \"researchlab:run_command\", \"command\": \"give @s minecraft:paper 3\"}]},"
                + "{\"type\": \"researchlab:player_nbt\", \"nbt\": {\"level\": 2}}]}").apply(player);
        assertEquals("2 stick 3 paper {level=IntTag[value=2]}", player.getInventory().m_8020_(0) + " " + player.getInventory().m_8020_(1) + " " + player.getPersistentData());
        assertThrows(IllegalArgumentException.class, () -> award("{\"type\": \"researchlab:nothing\"}"));

        // These stacks fill the rest of the 36 main slots, two of which already hold sticks and
        // paper, so the book cannot be stored and must drop as an item entity.
        for (int i = 0; i < 36; i++) {
            player.getInventory().add(new ItemStack(Items.STONE, 64));
        }
        award("{\"type\": \"researchlab:give_item\", \"item\": {\"id\": \"minecraft:book\"}}").apply(player);
        assertEquals("1 book", ((ItemEntity) player.m_9236_().getEntities().get(0)).m_32055_().toString());
    }

    @Test
    void playerNbtAwardAppendsToListsOfItsTypeAndReplacesTheRest() {
        LocalPlayer player = Host.start();
        // Trace: names gets [a], then b appended; ids keeps [7], since the second list holds
        // strings; level 1 is replaced by 3; the empty names list leaves names unchanged.
        award("{\"type\": \"researchlab:player_nbt\", \"nbt\": {\"names\": [\"a\"], \"ids\": [7], \"level\": 1}}").apply(player);
        award("{\"type\": \"researchlab:player_nbt\", \"nbt\": {\"names\": [\"b\"], \"ids\": [\"x\"], \"level\": 3}}").apply(player);
        award("{\"type\": \"researchlab:player_nbt\", \"nbt\": {\"names\": []}}").apply(player);
        assertEquals("{names=[StringTag[value=a], StringTag[value=b]], ids=[IntTag[value=7]], level=IntTag[value=3]}",
                player.getPersistentData().toString());
    }

    @Test
    void lootRecordReadsBackWhatItWrote() {
        // Two ids are written to NBT and read into a fresh record, which must report both; an
        // empty record must read back reporting nothing.
        PlayerLootCapability looted = new PlayerLootCapability();
        looted.markAsLooted("researchlab:soiled_tome");
        looted.markAsLooted("minecraft:book");
        PlayerLootCapability read = new PlayerLootCapability();
        read.deserializeNBT(looted.serializeNBT());
        assertTrue(read.hasLooted("researchlab:soiled_tome") && read.hasLooted("minecraft:book"));
        PlayerLootCapability empty = new PlayerLootCapability();
        empty.deserializeNBT(new PlayerLootCapability().serializeNBT());
        assertFalse(empty.hasLooted(""));
    }

    @Test
    void plainButtonFiresOnAPressAndReleaseOverIt() {
        int[] fired = {0};
        ModButton button = new ModButton(ResearchLab.resourceLocation("b"), 0, 0, 0, 0, 40, 20, "k", () -> fired[0]++);
        button.m_6375_(5, 5, 0);
        button.m_6348_(5, 5, 0);
        button.setEnabled(true);
        button.m_6375_(5, 5, 0);
        // Released at 90,90, off the button, so this press must not fire; the next pair, both over
        // it at different points, fires once.
        button.m_6348_(90, 90, 0);
        assertEquals(0, fired[0]);
        button.m_6375_(5, 5, 0);
        button.m_6348_(6, 6, 0);
        assertEquals(1, fired[0]);
    }
}
