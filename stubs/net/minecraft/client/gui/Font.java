// Stand-in for Minecraft.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;

    /**
     * Width is six per character here; Minecraft sums each glyph's own width.
     */
    public int m_92895_(String text) { return text.length() * 6; }
}
