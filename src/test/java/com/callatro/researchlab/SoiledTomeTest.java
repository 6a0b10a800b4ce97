/*
 * Tests the soiled tome loot with the level random seeded to a value whose first roll passes the
 * modifier's chance. Breaking blocks checks that only dirt gives a tome, and only until the player
 * has picked one up. Picking up tomes checks that an OwnerUUID tag is added unless one is already
 * set. Data generation must write a loot modifier JSON that decodes to a modifier that adds the
 * tome only when the loot context includes the player.
 */
package com.callatro.researchlab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callatro.researchlab.lootmodifiers.AddSoiledTomeLootModifier;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SoiledTomeTest {
    /** A seed whose first roll is under the modifier's 1 % chance. */
    private static final long LUCKY = 593925;
    /**
     * Each break reuses this one position, overwriting whatever block was there.
     */
    private final BlockPos pos = new BlockPos(3, 60, 3);

    /** The player breaks the block with the lucky roll; the names of what drops. */
    private List<String> breakBlock(LocalPlayer player, Block block) {
        Level level = player.m_9236_();
        // Clears the entities first, so the returned list holds only this break's drops and every
        // entity in it is an item.
        level.getEntities().clear();
        level.setBlock(pos, block.defaultBlockState(), 3);
        // Seeds right before the break so the modifier's roll is the lucky first roll.
        level.random.setSeed(LUCKY);
        level.destroyBlock(pos, true, player);
        return level.getEntities().stream().map(e -> ((ItemEntity) e).m_32055_().toString()).toList();
    }

    @Test
    void dirtDropsATomeUntilThePlayerHasLootedOne() {
        LocalPlayer player = Host.start();
        // Stone yields no tome even with the lucky seed, so the modifier depends on the block as
        // well as the roll.
        assertEquals(List.of("1 stone"), breakBlock(player, Blocks.STONE));
        // The tome is second, at index 1, which the next line picks up.
        assertEquals(List.of("1 dirt", "1 soiled_tome"), breakBlock(player, Blocks.f_50493_));
        ((ItemEntity) player.m_9236_().getEntities().get(1)).playerTouch(player);
        // After the player has picked one up, dirt with the same lucky seed drops only dirt.
        assertEquals(List.of("1 dirt"), breakBlock(player, Blocks.f_50493_));
    }

    @Test
    void aPickedUpTomeIsMarkedWithItsFirstOwner() {
        LocalPlayer player = Host.start();
        // This tome already carries another player's UUID before pickup.
        ItemStack owned = new ItemStack(Registration.SOILED_TOME_ITEM.get());
        UUID other = UUID.randomUUID();
        owned.m_41784_().m_128362_("OwnerUUID", other);
        // The untagged tome is touched first, so it lands in inventory slot 0 and the owned one in
        // slot 1.
        for (ItemStack tome : List.of(new ItemStack(Registration.SOILED_TOME_ITEM.get()), owned)) {
            new ItemEntity(player.m_9236_(), 0, 0, 0, tome).playerTouch(player);
        }
        // Slot 0 gains the picking player's UUID. The same tag object is then overwritten with the
        // other UUID to check that slot 1 kept its first owner.
        CompoundTag expected = new CompoundTag();
        expected.m_128362_("OwnerUUID", player.m_20148_());
        assertEquals(expected, player.getInventory().m_8020_(0).getTag());
        expected.m_128362_("OwnerUUID", other);
        assertEquals(expected, player.getInventory().m_8020_(1).getTag());
    }

    @Test
    void theGeneratedLootModifierDecodesToOneThatAddsTheTome(@TempDir Path out) throws IOException {
        // Runs the mod's data generation into the temporary folder, then reads back the item model
        // and loot modifier files it wrote.
        ModLoader.runData(out);
        assertTrue(Files.readString(out.resolve("assets/researchlab/models/item/soiled_tome.json")).contains("\"researchlab:item/soiled_tome\""));
        String json = Files.readString(out.resolve("data/researchlab/loot_modifiers/add_soiled_tome_loot_modifier.json"));
        // orElseThrow fails the test if the generated JSON does not decode with the modifier's
        // codec.
        AddSoiledTomeLootModifier modifier = AddSoiledTomeLootModifier.CODEC.get().parse(JsonOps.INSTANCE, JsonParser.parseString(json)).result().orElseThrow();
        LocalPlayer player = Host.start();
        player.m_9236_().random.setSeed(LUCKY);
        // The context holds the dirt state under f_81461_ and the player under f_81455_. With the
        // lucky seed, this gives one tome.
        Map<LootContextParam<?>, Object> params = Map.of(LootContextParams.f_81461_, Blocks.f_50493_.defaultBlockState(), LootContextParams.f_81455_, player);
        ObjectArrayList<ItemStack> loot = modifier.apply(new ObjectArrayList<>(), new LootContext(player.m_9236_(), params));
        assertEquals("[1 soiled_tome]", loot.toString());
        // Reseeding makes the roll identical, so the empty result comes only from leaving the
        // player out of the context.
        player.m_9236_().random.setSeed(LUCKY);
        loot = modifier.apply(new ObjectArrayList<>(), new LootContext(player.m_9236_(), Map.of(LootContextParams.f_81461_, Blocks.f_50493_.defaultBlockState())));
        assertEquals("[]", loot.toString());
    }
}
