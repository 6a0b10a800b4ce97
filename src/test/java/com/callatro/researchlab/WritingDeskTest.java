/*
 * Drives the writing desk through the stub client: openDesk places and uses a desk so its screen
 * opens, openFilledDesk shift-clicks the four items into it, and the research button is clicked
 * where its texture was drawn. The writing game is played by reading the drawn text and typing
 * each thought. Awards are checked in the inventory or as dropped item entities. Other tests cover
 * slot rules, hold-button timing, locale-safe wood names and the theory recipe's JSON and buffer
 * forms.
 */
package com.callatro.researchlab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callatro.researchlab.blocks.writingdesk.WoodType;
import com.callatro.researchlab.client.components.ModHoldButton;
import com.callatro.researchlab.client.menus.writingdesk.WritingDeskMenu;
import com.callatro.researchlab.client.screens.writingdesk.WritingDeskScreen;
import com.callatro.researchlab.client.screens.writingdesk.WritingGameScreen;
import com.callatro.researchlab.networking.AwardPlayerPacket;
import com.callatro.researchlab.networking.PacketHandler;
import com.callatro.researchlab.serializers.WritingTheory;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.Locale;
import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class WritingDeskTest {
    private final Minecraft minecraft = Minecraft.m_91087_();

    /** Places a desk and uses it: its screen opens over its menu. */
    private WritingDeskMenu openDesk(LocalPlayer player) {
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockState state = Registration.WRITING_DESK_BLOCK.get().defaultBlockState();
        player.m_9236_().setBlock(pos, state, 3);
        player.setPos(0, 64, 1);
        state.m_60734_().use(state, player.m_9236_(), pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
        // The cast throws ClassCastException if using the desk did not open a WritingDeskScreen.
        return ((WritingDeskScreen) minecraft.screen).getMenu();
    }

    /** Shift-clicks each item from the first hotbar slot into the desk. */
    private WritingDeskMenu openFilledDesk(LocalPlayer player) {
        WritingDeskMenu menu = openDesk(player);
        for (Item item : List.of(Registration.SOILED_TOME_ITEM.get(), Items.PAPER, Items.INK_SAC, Items.BOOK)) {
            player.getInventory().add(new ItemStack(item));
            // Slot 27 is free again after each quick-move, so every item is moved from there in
            // turn.
            menu.clicked(27, 0, ClickType.QUICK_MOVE, player);
        }
        return menu;
    }

    private boolean holds(LocalPlayer player, Item item) {
        // Inventory indexes 0 to 35 cover the hotbar and main slots, leaving out armour and
        // offhand.
        return IntStream.range(0, 36).anyMatch(i -> player.getInventory().m_8020_(i).m_41720_() == item);
    }

    @Test
    void holdingResearchThenTypingEveryThoughtAwardsTheTheory() throws InterruptedException {
        LocalPlayer player = Host.start();
        WritingDeskMenu menu = openFilledDesk(player);
        minecraft.tick();
        // Host.where gives the coordinates at which the button texture was drawn, so the clicks
        // hit it wherever the layout puts it.
        int[] button = Host.where(Host.render(), "texture researchlab:textures/gui/research_button.png");
        // A press released after one tick, well before the hold time, must leave the desk screen
        // open.
        minecraft.screen.m_6375_(button[0], button[1], 0);
        minecraft.tick();
        minecraft.screen.m_6348_(button[0], button[1], 0);
        Thread.sleep(1100);
        minecraft.tick();
        assertInstanceOf(WritingDeskScreen.class, minecraft.screen);

        // Held for 1.1 s without release, the button opens the game, which uses up the ink and
        // paper in slots 36 and 37.
        minecraft.screen.m_6375_(button[0], button[1], 0);
        Thread.sleep(1100);
        minecraft.tick();
        assertInstanceOf(WritingGameScreen.class, minecraft.screen);
        assertFalse(menu.getSlot(36).m_6657_() || menu.getSlot(37).m_6657_());

        List<String> thoughts = List.of("ink", "quill", "margin");
        // For up to 400 ticks, each frame is rendered and every thought drawn as "text <thought> @
        // x,y" is typed one character at a time. Finishing all three must return to the desk, use
        // up the book in slot 38 and award a writable book.
        for (int tick = 0; tick < 400 && minecraft.screen instanceof WritingGameScreen game; tick++) {
            List<String> drawn = Host.render();
            assertTrue(drawn.get(0).contains("writing_game_gui"), "the thoughts are drawn over the background");
            for (String text : drawn) {
                // Because the prefix ends in " @", only a whole drawn word matches; text such as
                // "inkwell" merely starting with a thought is not typed.
                thoughts.stream().filter(t -> text.startsWith("text " + t + " @")).forEach(t -> t.chars().forEach(c -> game.m_5534_((char) c, 0)));
            }
            minecraft.tick();
        }
        assertInstanceOf(WritingDeskScreen.class, minecraft.screen);
        assertFalse(menu.getSlot(38).m_6657_());
        assertTrue(holds(player, Items.WRITABLE_BOOK));
    }

    @Test
    void aThoughtLeftToGrowFailsTheGameAndOnlyTheTheorysAwardIsGiven() {
        LocalPlayer player = Host.start();
        WritingDeskMenu menu = openFilledDesk(player);
        // pushGuiLayer stores the desk screen as a layer that popGuiLayer restores, so the desk
        // screen can be current again after the game.
        minecraft.pushGuiLayer(new WritingGameScreen(menu, Component.literal("Writing"), menu.getTheory()));
        // Nothing is typed, so within 700 ticks a thought is left to grow until the game fails and
        // leaves.
        for (int tick = 0; tick < 700 && minecraft.screen instanceof WritingGameScreen; tick++) {
            minecraft.tick();
        }
        assertInstanceOf(WritingDeskScreen.class, minecraft.screen);
        BlockPos pos = new BlockPos(0, 64, 0);
        // After the failure the book stays in slot 38, and a packet claiming two writable books
        // gives the player none.
        PacketHandler.sendToServer(new AwardPlayerPacket(pos, new ItemStack(Items.WRITABLE_BOOK, 2)));
        assertTrue(menu.getSlot(38).m_6657_());
        assertFalse(holds(player, Items.WRITABLE_BOOK));

        // With the 36 main slots full, a packet for the single writable book drops it as the
        // level's first entity.
        for (int i = 0; i < 36; i++) {
            player.getInventory().add(new ItemStack(Items.STONE, 64));
        }
        PacketHandler.sendToServer(new AwardPlayerPacket(pos, new ItemStack(Items.WRITABLE_BOOK)));
        assertEquals("1 writable_book", ((ItemEntity) player.m_9236_().getEntities().get(0)).m_32055_().toString());
    }

    @Test
    void deskSlotsTakeOnlyTheirItemsAndTheResearchSlotNamesWhatItRefuses() {
        LocalPlayer player = Host.start();
        WritingDeskMenu menu = openDesk(player);
        player.getInventory().add(new ItemStack(Registration.SOILED_TOME_ITEM.get()));
        // Picks up the tome from hotbar slot 27 and offers it to research slot 38, which refuses
        // it and names the item in a message.
        menu.clicked(27, 0, ClickType.PICKUP, player);
        menu.clicked(38, 0, ClickType.PICKUP, player);
        assertFalse(menu.getSlot(38).m_6657_());
        assertEquals("No theory can be written about Soiled Tome", player.getOverlayMessage().getString());

        // Ink sac, paper and soiled tome pair with slots 36, 37 and 39; each slot must accept its
        // own item and refuse the other two.
        List<Item> items = List.of(Items.INK_SAC, Items.PAPER, Registration.SOILED_TOME_ITEM.get());
        List<Integer> slots = List.of(36, 37, 39);
        for (int slot = 0; slot < 3; slot++) {
            for (int item = 0; item < 3; item++) {
                assertEquals(slot == item, menu.getSlot(slots.get(slot)).m_5857_(new ItemStack(items.get(item))));
            }
        }
    }

    @Test
    void shiftClickMovesStacksIntoTheDeskAndBack() {
        LocalPlayer player = Host.start();
        WritingDeskMenu menu = openDesk(player);
        player.getInventory().add(new ItemStack(Items.PAPER, 5));
        // Five paper go from hotbar slot 27 to desk slot 37, and quick-moving them back puts them
        // at inventory index 9, the first main slot, not the hotbar.
        menu.clicked(27, 0, ClickType.QUICK_MOVE, player);
        assertEquals("5 paper", menu.getSlot(37).m_7993_().toString());
        menu.clicked(37, 0, ClickType.QUICK_MOVE, player);
        assertFalse(menu.getSlot(37).m_6657_());
        assertEquals("5 paper", player.getInventory().m_8020_(9).toString());
    }

    @Test
    void holdButtonFiresOnceWhenHeldLongEnoughAndNotOnAnEarlyRelease() throws InterruptedException {
        int[] fired = {0};
        ModHoldButton button = new ModHoldButton(ResearchLab.resourceLocation("b"), 0, 0, 0, 0, 40, 20, "k", () -> fired[0]++, g -> { }, 50);
        // While disabled, neither a mouse press nor the space key is taken; both return false.
        assertFalse(button.m_6375_(5, 5, 0) || button.m_7933_(GLFW.GLFW_KEY_SPACE, 0, 0));
        button.setEnabled(true);
        // Released before the wait, so the later updateHoldLogic finds no hold and must not fire.
        button.m_6375_(5, 5, 0);
        button.m_6348_(5, 5, 0);
        Thread.sleep(60);
        button.updateHoldLogic();
        assertEquals(0, fired[0]);
        // Held through a 60 ms wait, two updates must fire only once in total.
        button.m_6375_(5, 5, 0);
        Thread.sleep(60);
        button.updateHoldLogic();
        button.updateHoldLogic();
        assertEquals(1, fired[0]);
    }

    @Test
    void woodTypeNamesStayPlainUnderATurkishLocale() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("tr"));
        String name = WoodType.BIRCH.getSerializedName();
        Locale.setDefault(locale);
        assertEquals("birch", name);
    }

    @Test
    void writingTheoryRecipeReadsFromJsonAndCrossesABufferUnchanged() {
        Host.start();
        // This JSON uses item and count keys, unlike the id keys in theory data files. The result
        // is written to a buffer and read back, and must keep catalyst, difficulty, thoughts and
        // award.
        JsonObject json = JsonParser.parseString("{\"catalyst\": {\"item\": \"minecraft:book\"}, \"difficulty\": 2.5,"
                + " \"thoughts\": [\"a\", \"b\"], \"award\": {\"item\": \"minecraft:paper\", \"count\": 3}}").getAsJsonObject();
        ResourceLocation id = ResearchLab.resourceLocation("theory");
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        WritingTheory.Serializer.INSTANCE.m_6178_(buf, WritingTheory.Serializer.INSTANCE.m_6729_(id, json));
        WritingTheory read = WritingTheory.Serializer.INSTANCE.m_8005_(id, buf);
        assertEquals("1 book 2.5 [a, b] 3 paper", read.getCatalyst() + " " + read.getDifficulty() + " " + read.getThoughts() + " " + read.m_8043_(null));
        json.remove("award");
        assertThrows(JsonSyntaxException.class, () -> WritingTheory.Serializer.INSTANCE.m_6729_(id, json));
    }
}
