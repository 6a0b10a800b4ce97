// Stand-in for Minecraft.
package net.minecraft.advancements;

public class CriterionProgress {
    private boolean done;

    public boolean m_12911_() { return done; }

    /**
     * Only sets a flag; Minecraft also records when it was granted.
     */
    public void grant() { done = true; }
}
