/*
 * Button that fires its action only after the left mouse button has been held on it for
 * animationDuration milliseconds, not on release. A press records the start time; the owning
 * screen must call updateHoldLogic regularly to check elapsed time, and renderHoldAnimation to
 * draw the supplied animation while holding. It keeps its own enabled flag, which its tooltip,
 * press handling and drawing read.
 */
package com.callatro.researchlab.client.components;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.lwjgl.glfw.GLFW;

public class ModHoldButton extends ModButtonBase {

    private long holdStartTime;
    private boolean isHolding;
    private final Consumer<GuiGraphics> holdAnimation;
    private final long animationDuration;
    /**
     * Separate from the base class's private flag; setEnabled below stores only here.
     */
    private boolean isEnabled;

    public ModHoldButton(ResourceLocation texture, int x, int y, int uOffset, int vOffset, int width, int height, String translationKey,
                         Runnable onClickAction, Consumer<GuiGraphics> holdAnimation, long animationDuration) {
        super(texture, x, y, uOffset, vOffset, width, height, translationKey, onClickAction);
        this.holdAnimation = holdAnimation;
        this.isHolding = false;
        this.animationDuration = animationDuration;
        this.isEnabled = false;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // The hold hint shows only while hovered, enabled and not being held.
        if (m_5953_(mouseX, mouseY) && !isHolding && isEnabled) {
            guiGraphics.m_280557_(Minecraft.m_91087_().f_91062_, Component.m_237115_("component.researchlab.hold_button"), mouseX, mouseY);
        }
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // No key presses this button; returning false passes the key on.
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_SPACE || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
            // Ignore the keys that press a button
            return false;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int mouseButton) {
        if (!isEnabled) {
            return false;
        }
        // Returning true here skips the base press handler, so the base isClicked stays false and
        // the later release never runs the action; only updateHoldLogic does.
        if (mouseButton == 0 && m_5953_(mouseX, mouseY)) {
            isHolding = true;
            holdStartTime = System.currentTimeMillis();
            return true;
        }
        return super.m_6375_(mouseX, mouseY, mouseButton);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int mouseButton) {
        // Releasing before the duration has passed simply cancels the hold.
        if (mouseButton == 0 && isHolding) {
            isHolding = false;
        }
        return super.m_6348_(mouseX, mouseY, mouseButton);
    }

    /**
     * With animationDuration 1500 and a press at time t, a call at t+1499 does nothing and one at
     * t+1500 fires; clearing isHolding makes it fire once per press, on the first call after the
     * duration.
     */
    public void updateHoldLogic() {
        // Check if the button has been held long enough to complete the goal
        if (isHolding && (System.currentTimeMillis() - holdStartTime) >= animationDuration) {
            m_5691_();
            isHolding = false;
        }
    }

    public void renderHoldAnimation(GuiGraphics guiGraphics) {
        if (isHolding) {
            // Render the hold animation
            holdAnimation.accept(guiGraphics);
        }
    }

    /**
     * Draws the pressed frame for as long as the hold lasts, with the base class's sprite layout
     * and label placement.
     */
    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float pPartialTick) {
        // Adjust the u offset based on whether the button is pressed
        int uTextureOffset = isHolding ? uOffset + f_93618_ : uOffset;

        // Blit the button texture
         guiGraphics.m_280218_(texture, m_252754_(), m_252907_(), uTextureOffset, vOffset, f_93618_, f_93619_);

        // Render the button text
        guiGraphics.m_280137_(Minecraft.m_91087_().f_91062_, this.m_6035_().getString(), m_252754_() + f_93618_ / 2,
                m_252907_() + (f_93619_ - 8) / 2, this.isEnabled ? 0xFFFFFF: 0xBEBEBE);
    }
}
