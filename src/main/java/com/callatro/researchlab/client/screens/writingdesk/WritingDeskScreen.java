/*
 * Client screen for the desk menu. It draws the background and a research button that must be held
 * for HOLD_DURATION before it fires. Each tick, the button's enabled state comes from the menu.
 * Firing spends ink and paper through the menu and pushes a WritingGameScreen for the menu's
 * theory above this screen.
 */
package com.callatro.researchlab.client.screens.writingdesk;

import com.callatro.researchlab.ResearchLab;
import com.callatro.researchlab.client.components.ModHoldButton;
import com.callatro.researchlab.client.menus.writingdesk.WritingDeskMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class WritingDeskScreen extends AbstractContainerScreen<WritingDeskMenu> {
    /**
     * The background, drawn over the full imageWidth by imageHeight area.
     */
    private static final ResourceLocation TEXTURE = ResearchLab.resourceLocation("textures/gui/writing_desk_gui.png");
    /**
     * Holds the button face at v 0 and, at v 20, a 4-pixel strip drawn under the button.
     */
    private static final ResourceLocation BUTTON_TEXTURE = ResearchLab.resourceLocation("textures/gui/research_button.png");
    /**
     * How long, in milliseconds, the research button must be held.
     */
    private static final long HOLD_DURATION = 1000;

    private ModHoldButton researchButton;

    public WritingDeskScreen(WritingDeskMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // The inventory rows start at 104 and the hotbar at 162.
        imageHeight = 186;
    }

    @Override
    protected void init() {
        // The superclass init computes leftPos and topPos, which the button position below depends
        // on.
        super.init();
        // The button is 40x20 at (68, 60) inside the GUI. The extra draw blits the 40x4 strip from
        // v 20 at y 80, which is 60 plus the button's height of 20, so the strip sits just under
        // the button.
        researchButton = addRenderableWidget(new ModHoldButton(BUTTON_TEXTURE, leftPos + 68, topPos + 60, 0, 0, 40, 20,
                "component.researchlab.research_button", this::startResearch,
                graphics -> graphics.blit(BUTTON_TEXTURE, leftPos + 68, topPos + 80, 0, 20, 40, 4), HOLD_DURATION));
    }

    private void startResearch() {
        // Materials are taken before the game screen opens, so they are spent however the game
        // turns out.
        menu.deductInkAndPaper();
        // pushGuiLayer stacks the game screen over this one rather than replacing it.
        Minecraft.m_91087_().pushGuiLayer(new WritingGameScreen(menu, title, menu.getTheory()));
    }

    @Override
    protected void containerTick() {
        // Refreshes the enabled state before the hold logic runs each tick, so the hold logic
        // always sees the menu's current answer.
        researchButton.setEnabled(menu.isButtonEnabled());
        researchButton.updateHoldLogic();
    }

    @Override
    public void render(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The order sets layering: background and slots first, then the hold animation and button
        // tooltip, and the item tooltip last so it stays on top.
        super.render(graphics, mouseX, mouseY, partialTick);
        researchButton.renderHoldAnimation(graphics);
        researchButton.renderTooltip(graphics, mouseX, mouseY);
        renderTooltip(graphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(@NotNull GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Copies the texture from its origin at the size of the GUI area.
        graphics.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);
    }
}
