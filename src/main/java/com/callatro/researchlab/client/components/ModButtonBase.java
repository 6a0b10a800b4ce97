/*
 * Textured button that responds only while enabled and runs its action on a left click pressed and
 * released over it. A press sets isClicked, which swaps the drawn sprite to the pressed frame; the
 * release clears it and fires the action only if the cursor is still inside. Buttons start
 * disabled, so the owning screen must call setEnabled(true) before clicks count.
 */
package com.callatro.researchlab.client.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public abstract class ModButtonBase extends AbstractButton {
    protected final ResourceLocation texture;
    private final Runnable onClickAction;
    /**
     * Texture coordinates of the idle frame; the pressed frame is read one button width further
     * right.
     */
    protected final int uOffset;
    protected final int vOffset;
    private boolean isClicked;
    private boolean isEnabled;

    public ModButtonBase(ResourceLocation texture, int x, int y, int uOffset, int vOffset, int width, int height, String translationKey, Runnable onClickAction) {
        super(x, y, width, height, Component.m_237115_(translationKey));
        this.texture = texture;
        this.uOffset = uOffset;
        this.vOffset = vOffset;
        this.onClickAction = onClickAction;
        this.isClicked = false;
        this.isEnabled = false;
    }

    /**
     * With uOffset 0 and width 60 the pressed frame comes from u 60; the label is centred and
     * drawn at top + (height - 8) / 2, 6 pixels down on a 20-high button, white when enabled, grey
     * otherwise.
     */
    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float pPartialTick) {
        // Adjust the u offset based on whether the button is pressed
        int uTextureOffset = isClicked ? uOffset + f_93618_ : uOffset;

        // Blit the button texture
        guiGraphics.m_280218_(texture, m_252754_(), m_252907_(), uTextureOffset, vOffset, f_93618_, f_93619_);

        // Render the button text
        guiGraphics.m_280137_(Minecraft.m_91087_().f_91062_, this.m_6035_().getString(), m_252754_() + f_93618_ / 2,
                m_252907_() + (f_93619_ - 8) / 2, isEnabled ? 0xFFFFFF: 0xBEBEBE);
    }

    public abstract void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY);

    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int mouseButton) {
        // Returning false lets the click fall through to other widgets without setting isClicked.
        if (!isEnabled) {
            return false;
        }
        if (mouseButton == 0 && m_5953_(mouseX, mouseY)) {
            isClicked = true;
            return true;
        }
        return super.m_6375_(mouseX, mouseY, mouseButton);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int mouseButton) {
        // The flag is cleared even when released outside the bounds, so dragging off the button
        // cancels the press.
        if (mouseButton == 0 && isClicked) {
            isClicked = false;
            if (m_5953_(mouseX, mouseY)) {
                m_5691_();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void m_168797_(NarrationElementOutput narrationElementOutput) {
        m_168802_(narrationElementOutput);
    }

    /**
     * Also called directly by subclasses that fire without a release.
     */
    @Override
    public void m_5691_() {
        onClickAction.run();
    }
}
