/*
 * Concrete ModButtonBase that keeps all of the base press, drawing and enable behaviour and draws
 * no tooltip.
 */
package com.callatro.researchlab.client.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ModButton extends ModButtonBase {
    public ModButton(ResourceLocation texture, int x, int y, int uOffset, int vOffset, int width, int height, String translationKey, Runnable onClickAction) {
        super(texture, x, y, uOffset, vOffset, width, height, translationKey, onClickAction);
    }

    /**
     * Left empty, so a screen can call renderTooltip on any button without effect here.
     */
    @Override
    public void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }
}
