// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.narration.*;
import net.minecraft.network.chat.*;

public class Button extends AbstractButton {
    private final OnPress onPress;

    public Button(int x, int y, int w, int h, Component message, OnPress onPress) {
        super(x, y, w, h, message);
        this.onPress = onPress;
    }

    @Override public void m_5691_() { onPress.onPress(this); }
    /**
     * Draws nothing, unlike Minecraft, which draws the button frame and label.
     */
    @Override protected void m_87963_(GuiGraphics g, int mx, int my, float pt) {}
    @Override protected void m_168797_(NarrationElementOutput out) { m_168802_(out); }

    public interface OnPress {
        void onPress(Button button);
    }
}
