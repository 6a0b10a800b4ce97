/*
 * Shows the pattern table's crafting grid and an optional side panel listing the pattern recipes
 * that the player's client recipe book contains. The toggle button flips panelOpen and rebuilds
 * the widgets, so init recomputes leftPos and the panel and grid move together. refreshPatterns
 * reloads the list on init and every 20 ticks. Clicks in the panel call selectPattern, which fills
 * ghostRecipe from the pattern's ingredients, and render draws the panel and those ghost items
 * each frame. selectedIndex and scrollOffset index into the current list; the selection is cleared
 * and the offset clamped when the list shrinks.
 */
package com.callatro.researchlab.client.screens.patterntable;

import com.callatro.researchlab.Registration;
import com.callatro.researchlab.client.menus.patterntable.PatternTableMenu;
import com.callatro.researchlab.serializers.PatternRecipe;

import java.util.List;

import net.minecraft.client.ClientRecipeBook;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.recipebook.GhostRecipe;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.ShapedRecipePattern;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

/**
 * Client-side screen for the Pattern Table.
 *
 * <p>Renders the 3×3 crafting grid with the vanilla crafting table texture, and adds a
 * flyout "Known Patterns" panel to the left. Clicking a pattern shows a ghost-item overlay inside
 * the grid.
 */
@OnlyIn(Dist.CLIENT)
public class PatternTableScreen extends AbstractContainerScreen<PatternTableMenu> {

  /**
   * Vanilla crafting table background; renderBg draws only its top-left imageWidth by imageHeight
   * region.
   */
  private static final ResourceLocation TEXTURE =
      ResourceLocation.withDefaultNamespace("textures/gui/container/crafting_table.png");

  // Flyout panel layout
  private static final int PANEL_WIDTH = 148; // pixels left of GUI's leftPos
  private static final int PANEL_PADDING = 4;
  private static final int PANEL_TITLE_HEIGHT = 14;
  private static final int ROW_HEIGHT = 18;
  /**
   * Rows shown at once; more patterns than this make the list scroll, and mouseClicked hit-tests
   * with the same row count and height.
   */
  private static final int PANEL_ROWS = 7;

  /**
   * Holds the ghost items for the selected pattern, placed by slot coordinates relative to the GUI
   * origin.
   */
  private final GhostRecipe ghostRecipe = new GhostRecipe();

  /**
   * Patterns in recipe-manager order that the player's recipe book contains; empty until
   * refreshPatterns finds a level and a player.
   */
  private List<RecipeHolder<PatternRecipe>> unlockedPatterns = List.of();
  /**
   * Index into unlockedPatterns of the shown pattern, or -1 for none.
   */
  private int selectedIndex = -1;
  /**
   * Index of the pattern in the first visible row.
   */
  private int scrollOffset = 0;
  private boolean panelOpen = false;
  private int tickCount = 0;

  public PatternTableScreen(PatternTableMenu menu, Inventory playerInventory, Component title) {
    super(menu, playerInventory, title);
  }

  // -------------------------------------------------------------------------
  // Lifecycle
  // -------------------------------------------------------------------------

  @Override
  protected void init() {
    super.init();

    // Reposition: shift GUI right so the flyout panel has room on the left
    leftPos = computeLeftPos();

    // Toggle button overlaid on the grid's top-left corner
    addRenderableWidget(
        new ImageButton(
            leftPos + 5, height / 2 - 49, 20, 18,
            RecipeBookComponent.RECIPE_BUTTON_SPRITES,
            btn -> { panelOpen = !panelOpen; rebuildWidgets(); }));

    titleLabelX = 29; // shift title right to avoid overlapping the toggle button
    refreshPatterns();
  }

  /**
   * Example with width 400 and imageWidth 176: closed gives (400 - 176) / 2 = 112; open gives (400
   * - 326) / 2 + 150 = 187, putting the panel at 37 so panel, gap and grid are centred as one
   * block.
   */
  private int computeLeftPos() {
    if (panelOpen) {
      return (width - (imageWidth + PANEL_WIDTH + 2)) / 2 + PANEL_WIDTH + 2;
    }
    return (width - imageWidth) / 2;
  }

  private void refreshPatterns() {
    // Before the level or player exists, the previous list is kept.
    if (minecraft.level == null || minecraft.player == null) return;
    ClientRecipeBook recipeBook = minecraft.player.getRecipeBook();
    unlockedPatterns = minecraft.level.getRecipeManager()
        .getAllRecipesFor(Registration.PATTERN_RECIPE_TYPE.get()).stream()
        .filter(recipeBook::contains)
        .toList();
    // Drops a selection that no longer points into the shorter list, which also clears its ghost
    // items.
    if (selectedIndex >= unlockedPatterns.size()) {
      selectPattern(-1);
    }
  }

  private void selectPattern(int index) {
    selectedIndex = index;
    // Cleared first, so deselecting with -1 or an out-of-range index leaves no ghost items.
    ghostRecipe.clear();
    if (index < 0 || index >= unlockedPatterns.size()) return;

    PatternRecipe recipe = unlockedPatterns.get(index).value();
    ShapedRecipePattern pat = recipe.getPattern();
    NonNullList<Ingredient> ingredients = pat.ingredients();

    for (int i = 0; i < ingredients.size(); i++) {
      Ingredient ing = ingredients.get(i);
      if (ing.isEmpty()) continue;

      // Pattern ingredients are row-major at the pattern's own width and are mapped onto the
      // 3-wide grid; e.g. in a 2-wide pattern i = 3 gives column 1, row 1, slot 1 + 1 + 3 = 5.
      int col = i % pat.width();
      int row = i / pat.width();
      // Slot index 0 = crafting result; 1–9 = crafting input slots (row-major)
      Slot slot = menu.getSlot(1 + col + row * 3);
      ghostRecipe.addIngredient(ing, slot.x, slot.y);
    }
  }

  // -------------------------------------------------------------------------
  // Tick
  // -------------------------------------------------------------------------

  @Override
  public void containerTick() {
    super.containerTick();
    // Pre-increment, so the first refresh comes on the twentieth tick, picking up recipes unlocked
    // while the screen is open.
    if (++tickCount % 20 == 0) refreshPatterns();
  }

  // -------------------------------------------------------------------------
  // Rendering
  // -------------------------------------------------------------------------

  @Override
  public void render(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    super.render(graphics, mouseX, mouseY, partialTick);

    // Drawn after the container so it covers the background, and before tooltips so they stay on
    // top.
    if (panelOpen) renderPanel(graphics, mouseX, mouseY);

    // Ghost items are drawn on top of the background but below normal tooltips
    ghostRecipe.render(graphics, minecraft, leftPos, topPos, false, partialTick);

    renderTooltip(graphics, mouseX, mouseY);
  }

  @Override
  protected void renderBg(@NotNull GuiGraphics graphics, float delta, int mouseX, int mouseY) {
    graphics.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);
  }

  private void renderPanel(GuiGraphics graphics, int mouseX, int mouseY) {
    // The panel sits left of the 2-pixel gap that computeLeftPos reserves beside the GUI.
    int px = leftPos - PANEL_WIDTH - 2;
    int py = topPos;

    // Border + background
    graphics.fill(px - 1, py - 1, px + PANEL_WIDTH + 1, py + imageHeight + 1, 0xFF373737);
    // The darker fill is one pixel larger on each side and this fill covers its inside, leaving a
    // 1-pixel frame.
    graphics.fill(px, py, px + PANEL_WIDTH, py + imageHeight, 0xFFC6C6C6);

    // Panel title
    graphics.drawString(font,
        Component.translatable("screen.researchlab.known_patterns"),
        px + PANEL_PADDING, py + PANEL_PADDING, 0x404040, false);

    // Rows start below the padding and the title line, at topPos + 18.
    int listTop = py + PANEL_PADDING + PANEL_TITLE_HEIGHT;

    if (unlockedPatterns.isEmpty()) {
      graphics.drawString(font,
          Component.translatable("screen.researchlab.no_patterns"),
          px + PANEL_PADDING, listTop, 0x707070, false);
      return;
    }

    // Clamped every frame because a refresh can shrink the list; e.g. 10 patterns give maxScroll
    // 3, and at offset 3 all 7 rows show indices 3 to 9.
    int maxScroll = Math.max(0, unlockedPatterns.size() - PANEL_ROWS);
    scrollOffset = Mth.clamp(scrollOffset, 0, maxScroll);
    int visibleCount = Math.min(PANEL_ROWS, unlockedPatterns.size() - scrollOffset);

    for (int i = 0; i < visibleCount; i++) {
      int idx = i + scrollOffset;
      var holder = unlockedPatterns.get(idx);
      int rowTop = listTop + i * ROW_HEIGHT;
      int rowBottom = rowTop + ROW_HEIGHT;

      // Highlight: selected row or hover
      if (idx == selectedIndex) {
        // The selected row keeps its stronger highlight even when hovered.
        graphics.fill(px + 1, rowTop, px + PANEL_WIDTH - 1, rowBottom, 0x80FFFFFF);
      } else if (mouseX >= px + 1 && mouseX < px + PANEL_WIDTH - 1
          && mouseY >= rowTop && mouseY < rowBottom) {
        graphics.fill(px + 1, rowTop, px + PANEL_WIDTH - 1, rowBottom, 0x40FFFFFF);
      }

      ItemStack resultItem = holder.value().getResult();
      graphics.renderItem(resultItem, px + PANEL_PADDING, rowTop + 1);
      // Text starts after the 16-pixel item icon and sits (18 - 8) / 2 = 5 pixels below the row
      // top.
      graphics.drawString(font,
          resultItem.getHoverName(),
          px + PANEL_PADDING + 18, rowTop + (ROW_HEIGHT - 8) / 2,
          0x404040, false);
    }

    // Scroll indicators
    if (scrollOffset > 0) {
      // The up marker shares the title line at the panel's right edge.
      graphics.drawString(font, "▲", px + PANEL_WIDTH - 10, listTop - 10, 0x404040, false);
    }
    if (scrollOffset < maxScroll) {
      // The down marker sits just below the last of the seven rows.
      graphics.drawString(font, "▼",
          px + PANEL_WIDTH - 10, listTop + PANEL_ROWS * ROW_HEIGHT + 2, 0x404040, false);
    }
  }

  // -------------------------------------------------------------------------
  // Input
  // -------------------------------------------------------------------------

  @Override
  public boolean mouseClicked(double mouseX, double mouseY, int button) {
    // Only left clicks on an open, non-empty list are tested; the row boxes repeat renderPanel's
    // geometry so clicks match what is drawn.
    if (panelOpen && button == 0 && !unlockedPatterns.isEmpty()) {
      int px = leftPos - PANEL_WIDTH - 2;
      int listTop = topPos + PANEL_PADDING + PANEL_TITLE_HEIGHT;
      int visibleCount = Math.min(PANEL_ROWS, unlockedPatterns.size() - scrollOffset);

      for (int i = 0; i < visibleCount; i++) {
        int idx = i + scrollOffset;
        int rowTop = listTop + i * ROW_HEIGHT;
        if (mouseX >= px + 1 && mouseX < px + PANEL_WIDTH - 1
            && mouseY >= rowTop && mouseY < rowTop + ROW_HEIGHT) {
          // Clicking the selected row again deselects it; returning true keeps the click from
          // reaching the container.
          selectPattern(idx == selectedIndex ? -1 : idx);
          return true;
        }
      }
    }
    return super.mouseClicked(mouseX, mouseY, button);
  }

  @Override
  public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
    if (panelOpen) {
      int px = leftPos - PANEL_WIDTH - 2;
      // Only the panel's horizontal span is checked, so scrolling anywhere in that column moves
      // the list.
      if (mouseX >= px && mouseX < px + PANEL_WIDTH) {
        int maxScroll = Math.max(0, unlockedPatterns.size() - PANEL_ROWS);
        // One row per event whatever the magnitude; scrolling up (positive scrollY) moves toward
        // 0, e.g. offset 2 becomes 1.
        scrollOffset = Mth.clamp(scrollOffset - (int) Math.signum(scrollY), 0, maxScroll);
        return true;
      }
    }
    return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
  }
}
