// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.narration.*;
import net.minecraft.network.chat.*;

import static org.lwjgl.glfw.GLFW.*;

public abstract class AbstractButton extends AbstractWidget {
    public AbstractButton(int x, int y, int w, int h, Component message) { super(x, y, w, h, message); }
    public abstract void m_5691_();
    @Override public void onClick(double mx, double my) { m_5691_(); }
    protected void m_168802_(NarrationElementOutput out) {}

    @Override
    public boolean m_7933_(int key, int scan, int mods) {
        // Unlike Minecraft, no click sound plays before the press runs.
        if (!active || !visible || key != GLFW_KEY_ENTER && key != GLFW_KEY_SPACE && key != GLFW_KEY_KP_ENTER) return false;
        m_5691_();
        return true;
    }
}
