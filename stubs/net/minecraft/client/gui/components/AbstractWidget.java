// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.narration.*;
import net.minecraft.network.chat.*;

public abstract class AbstractWidget {
    protected int f_93618_, f_93619_;
    private final int x, y;
    private final Component message;
    public boolean active = true, visible = true;

    public AbstractWidget(int x, int y, int w, int h, Component message) {
        this.x = x; this.y = y; f_93618_ = w; f_93619_ = h; this.message = message;
    }

    public int m_252754_() { return x; }
    public int m_252907_() { return y; }
    public Component m_6035_() { return message; }
    protected abstract void m_87963_(GuiGraphics g, int mx, int my, float pt);
    protected abstract void m_168797_(NarrationElementOutput out);
    public void onClick(double mx, double my) {}
    public boolean m_6348_(double mx, double my, int button) { return button == 0; }
    public boolean m_7933_(int key, int scan, int mods) { return false; }

    public void m_88315_(GuiGraphics g, int mx, int my, float pt) {
        if (visible) m_87963_(g, mx, my, pt);
    }

    public boolean m_5953_(double mx, double my) {
        return active && visible && mx >= x && my >= y && mx < x + f_93618_ && my < y + f_93619_;
    }

    /**
     * No click sound is played here, unlike Minecraft, which plays one on a valid click.
     */
    public boolean m_6375_(double mx, double my, int button) {
        if (button != 0 || !m_5953_(mx, my)) return false;
        onClick(mx, my);
        return true;
    }
}
