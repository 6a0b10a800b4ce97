package com.callatro.researchlab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callatro.researchlab.client.menus.patterntable.PatternTableMenu;
import com.callatro.researchlab.client.screens.patterntable.PatternTableScreen;
import com.callatro.researchlab.serializers.PatternRecipe;
import com.callatro.researchlab.serializers.PatternRecipeSerializer;

import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PatternTableTest {
    /**
     * A relative path, so tests must run from the project root where example/pack sits.
     */
    private static final Path EXAMPLE_PACK = Path.of("example/pack");
    private final Minecraft minecraft = Minecraft.m_91087_();

    private List<RecipeHolder<PatternRecipe>> patterns(LocalPlayer player) {
        // Every loaded pattern recipe, whether or not it is in the player's recipe book.
        return player.m_9236_().getRecipeManager().getAllRecipesFor(Registration.PATTERN_RECIPE_TYPE.get());
    }

    private PatternTableMenu open(LocalPlayer player) {
        // The extra-data writer does nothing because the buffer constructor of PatternTableMenu
        // ignores its buffer.
        NetworkHooks.openScreen(player, new MenuProvider() {
            public Component getDisplayName() {
                return Component.literal("Pattern Table");
            }

            public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
                return new PatternTableMenu(containerId, inventory);
            }
        }, buf -> { });
        // The cast relies on the client binding PATTERN_TABLE_MENU to PatternTableScreen.
        return ((PatternTableScreen) minecraft.screen).getMenu();
    }

    private List<String> click(String drawnAt) {
        // Clicks 2 pixels inside the top-left corner of the first matching drawing, then
        // re-renders so the caller sees the screen after the click.
        int[] at = Host.where(Host.render(), drawnAt);
        minecraft.screen.m_6375_(at[0], at[1], 0);
        return Host.render();
    }

    private long count(List<String> drawn, String prefix) {
        return drawn.stream().filter(d -> d.startsWith(prefix)).count();
    }

    @Test
    void knownPatternsListsUnlockedRecipesShowsOneOnTheGridAndCraftsIt(@TempDir Path pack) throws IOException {
        // Writes eight paper recipes, paper_0 to paper_7, whose single row holds i%3+1 books:
        // lengths 1, 2, 3, 1, 2, 3, 1, 2. This gives more known patterns than the panel shows at
        // once.
        for (int i = 0; i < 8; i++) {
            Host.write(pack, "data/test/recipes/paper_" + i + ".json", "{\"type\": \"researchlab:pattern\", \"pattern\": [\""
                    + "B".repeat(i % 3 + 1) + "\"], \"key\": {\"B\": {\"item\": \"minecraft:book\"}}, \"result\": {\"id\": \"minecraft:paper\"}}");
        }
        LocalPlayer player = Host.start(EXAMPLE_PACK, pack);
        // Unlocks every pattern, so the panel lists all of them.
        patterns(player).forEach(player.getRecipeBook()::add);
        PatternTableMenu menu = open(player);
        assertEquals(1, count(Host.render(), "texture minecraft:textures/gui/container/crafting_table.png"));

        List<String> drawn = click("texture minecraft:recipe_book/button");
        // One panel title, seven visible item rows and a down arrow, which shows there are more
        // patterns than the seven rows drawn.
        assertEquals(List.of(1L, 7L, 1L), List.of(count(drawn, "text Known Patterns"), count(drawn, "text item.minecraft."), count(drawn, "text ▼")));
        // Clicking the stick row previews its pattern as two oak planks; a second click on the
        // same row hides the preview.
        drawn = click("text item.minecraft.stick");
        assertEquals(2, count(drawn, "item minecraft:oak_planks"));
        drawn = click("text item.minecraft.stick");
        assertEquals(0, count(drawn, "item minecraft:oak_planks"));

        int[] row = Host.where(drawn, "text item.minecraft.stick");
        // Scrolling down by one moves the list, so an up arrow now appears.
        minecraft.screen.mouseScrolled(row[0], row[1], 0, -1);
        assertEquals(1, count(Host.render(), "text ▲"));

        // Slots 2 and 5 are grid indices 1 and 4, the middle column of the top two rows. That is
        // the 1x2 sticks pattern at dx 1, dy 0.
        menu.getSlot(2).m_5852_(new ItemStack(Items.OAK_PLANKS));
        menu.getSlot(5).m_5852_(new ItemStack(Items.OAK_PLANKS));
        assertEquals("4 stick", menu.getSlot(0).m_7993_().toString());
        // Picking up the result calls the slot's take hook, which removes one item from each grid
        // cell, so both planks are used and the result empties.
        menu.clicked(0, 0, ClickType.PICKUP, player);
        assertEquals("4 stick", menu.getCarried().toString());
        assertFalse(menu.getSlot(2).m_6657_() || menu.getSlot(5).m_6657_() || menu.getSlot(0).m_6657_());
    }

    @Test
    void closingTheScreenGivesTheGridItemsBack() {
        LocalPlayer player = Host.start(EXAMPLE_PACK);
        PatternTableMenu menu = open(player);
        menu.getSlot(1).m_5852_(new ItemStack(Items.OAK_PLANKS));
        // Closing the screen removes the menu, and clearContainer moves the plank into the
        // player's first inventory slot.
        minecraft.setScreen(null);
        assertEquals("1 oak_planks", player.getInventory().m_8020_(0).toString());
        assertFalse(menu.getSlot(1).m_6657_());
    }

    @Test
    void aPatternNotInTheRecipeBookIsNotListed() {
        // No recipe is added to the recipe book here, so the panel shows its empty message and no
        // stick row.
        open(Host.start(EXAMPLE_PACK));
        List<String> drawn = click("texture minecraft:recipe_book/button");
        assertEquals(List.of(1L, 0L), List.of(count(drawn, "text No patterns known yet"), count(drawn, "text item.minecraft.stick")));
    }

    @Test
    void aPatternRecipeSurvivesItsStreamCodec() {
        PatternRecipe recipe = patterns(Host.start(EXAMPLE_PACK)).get(0).value();
        // A heap buffer with no registry content, used for a single encode and decode.
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        PatternRecipeSerializer.STREAM_CODEC.encode(buf, recipe);
        PatternRecipe read = PatternRecipeSerializer.STREAM_CODEC.decode(buf);
        // The same expected text must hold for the loaded recipe and for the decoded one: group,
        // category, a 1x2 pattern of oak planks, and a result of four sticks.
        for (PatternRecipe r : List.of(recipe, read)) {
            assertEquals("sticks MISC 1x2 [oak_planks] [oak_planks] 4 stick", r.getGroup() + " " + r.category() + " " + r.getPattern().width()
                    + "x" + r.getPattern().height() + " " + r.getPattern().ingredients().get(0).items() + " "
                    + r.getPattern().ingredients().get(1).items() + " " + r.getResult());
        }
    }
}
