// Stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class GuiGraphics {
    /**
     * Nothing is rendered: draw calls append lines like "text s @ x,y" for tests to read, and fill
     * records nothing, unlike Minecraft, which draws to the screen.
     */
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    private void add(String what, Object arg, int x, int y) { drawn.add(what + " " + arg + " @ " + x + "," + y); }
    public PoseStack m_280168_() { return pose; }
    public void blit(ResourceLocation tex, int x, int y, int u, int v, int w, int h) { add("texture", tex, x, y); }
    public void m_280218_(ResourceLocation tex, int x, int y, int u, int v, int w, int h) { blit(tex, x, y, u, v, w, h); }
    public void m_280488_(Font f, String s, int x, int y, int c) { drawString(f, s, x, y, c, true); }
    public void drawString(Font f, String s, int x, int y, int c, boolean shadow) { add("text", s, x, y); }
    public void drawString(Font f, Component s, int x, int y, int c, boolean shadow) { add("text", s.getString(), x, y); }
    public void fill(int x1, int y1, int x2, int y2, int c) {}
    public void m_280557_(Font f, Component s, int x, int y) { add("tooltip", s.getString(), x, y); }

    public void m_280137_(Font f, String s, int x, int y, int c) { add("text", s, x - f.m_92895_(s) / 2, y); }

    public void renderItem(ItemStack stack, int x, int y) {
        if (!stack.isEmpty()) add("item", ForgeRegistries.ITEMS.getKey(stack.m_41720_()), x, y);
    }
}
