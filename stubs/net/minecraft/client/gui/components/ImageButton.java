// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class ImageButton extends Button {
    private final WidgetSprites sprites;

    public ImageButton(int x, int y, int w, int h, WidgetSprites sprites, Button.OnPress onPress) {
        super(x, y, w, h, Component.literal(""), onPress);
        this.sprites = sprites;
    }

    @Override
    protected void m_87963_(GuiGraphics g, int mx, int my, float pt) {
        // Always uses the enabled sprite, while Minecraft picks the sprite by active and focus
        // state.
        g.blit(sprites.enabled(), m_252754_(), m_252907_(), 0, 0, f_93618_, f_93619_);
    }
}
