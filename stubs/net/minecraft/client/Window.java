// Stand-in for Minecraft.
package net.minecraft.client;

public class Window {
    public int m_85445_() { return 427; }
    public int m_85446_() { return 240; }
}
