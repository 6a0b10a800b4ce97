// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
    private final Map<String, CriterionProgress> criteria = new LinkedHashMap<>();

    public AdvancementProgress(Advancement advancement) {
        advancement.criteria().keySet().forEach(name -> criteria.put(name, new CriterionProgress()));
    }

    public CriterionProgress m_8214_(String name) { return criteria.get(name); }
}
