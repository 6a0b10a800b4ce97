// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    private final ArrayDeque<float[]> stack = new ArrayDeque<>(List.of(new float[]{1, 1, 1}));

    public void m_85836_() { stack.push(stack.peek().clone()); }
    public void m_85849_() { stack.pop(); }

    public void m_85841_(float x, float y, float z) {
        float[] s = stack.peek();
        s[0] *= x; s[1] *= y; s[2] *= z;
    }
}
