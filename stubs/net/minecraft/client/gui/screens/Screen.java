// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import org.lwjgl.glfw.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
    protected Minecraft minecraft;
    protected Font font;
    public int width, height, f_96543_, f_96544_;
    protected final Component title;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }
    protected void m_7856_() { init(); }
    protected void init() {}
    public void m_88315_(GuiGraphics g, int mx, int my, float pt) { render(g, mx, my, pt); }
    public void m_86600_() {}
    public void m_7379_() { minecraft.setScreen(null); }
    public boolean m_5534_(char c, int mods) { return false; }
    public boolean m_6375_(double x, double y, int button) { return mouseClicked(x, y, button); }
    public boolean mouseScrolled(double x, double y, double sx, double sy) { return false; }

    public void init(Minecraft mc, int width, int height) {
        minecraft = mc;
        font = mc.f_91062_;
        this.width = f_96543_ = width;
        this.height = f_96544_ = height;
        rebuildWidgets();
    }

    protected <T extends AbstractWidget> T addRenderableWidget(T w) {
        widgets.add(w);
        return w;
    }

    protected void rebuildWidgets() {
        widgets.clear();
        m_7856_();
    }

    public void render(GuiGraphics g, int mx, int my, float pt) {
        for (AbstractWidget w : widgets) w.m_88315_(g, mx, my, pt);
    }

    public boolean m_7933_(int key, int scan, int mods) {
        // Escape always closes here, unlike Minecraft, which first asks shouldCloseOnEsc.
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            m_7379_();
            return true;
        }
        // Keys go to each widget in add order until one handles them, unlike Minecraft, which
        // sends them to the focused widget.
        for (AbstractWidget w : widgets) if (w.m_7933_(key, scan, mods)) return true;
        return false;
    }

    public boolean mouseClicked(double x, double y, int button) {
        for (AbstractWidget w : widgets) if (w.m_6375_(x, y, button)) return true;
        return false;
    }

    public boolean m_6348_(double x, double y, int button) {
        boolean any = false;
        for (AbstractWidget w : List.copyOf(widgets)) any |= w.m_6348_(x, y, button);
        return any;
    }
}
