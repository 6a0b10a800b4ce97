// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T menu;
    protected int imageWidth = 176, imageHeight = 166, leftPos, topPos, titleLabelX = 8;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.menu = menu;
    }

    public T getMenu() { return menu; }
    protected abstract void renderBg(GuiGraphics g, float pt, int mx, int my);
    @Override public void m_86600_() { containerTick(); }
    protected void containerTick() {}

    @Override
    protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    @Override
    public void render(GuiGraphics g, int mx, int my, float pt) {
        renderBg(g, pt, mx, my);
        super.render(g, mx, my, pt);
        for (Slot s : menu.f_38839_) g.renderItem(s.m_7993_(), leftPos + s.x, topPos + s.y);
        g.drawString(font, title, leftPos + titleLabelX, topPos + 6, 0x404040, false);
    }

    private Slot slotAt(double x, double y) {
        x -= leftPos;
        y -= topPos;
        for (Slot s : menu.f_38839_) if (x >= s.x && y >= s.y && x < s.x + 16 && y < s.y + 16) return s;
        return null;
    }

    protected void renderTooltip(GuiGraphics g, int mx, int my) {
        Slot s = slotAt(mx, my);
        if (s != null && s.m_6657_()) g.m_280557_(font, s.m_7993_().m_41611_(), mx, my);
    }

    @Override
    public boolean mouseClicked(double x, double y, int button) {
        if (super.mouseClicked(x, y, button)) return true;
        Slot s = slotAt(x, y);
        if (s == null) return false;
        // Always sends PICKUP and changes the menu directly, unlike Minecraft, which picks the
        // click type from modifiers and routes the click to the server.
        menu.clicked(s.index, button, ClickType.PICKUP, minecraft.player);
        return true;
    }
}
