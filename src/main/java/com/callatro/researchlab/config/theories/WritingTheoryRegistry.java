/*
 * Holds parsed theories in one static map keyed by resource location; the reload listener clears
 * it, then registers each decoded entry.
 */
package com.callatro.researchlab.config.theories;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class WritingTheoryRegistry {
    private static final Map<ResourceLocation, WritingTheory> DATA = new HashMap<>();

    public static void register(ResourceLocation id, WritingTheory data) {
        // A repeated id replaces the earlier theory.
        DATA.put(id, data);
    }

    @SuppressWarnings("unused")
    public static Collection<WritingTheory> values() {
        // Returns the map's live view, so it reflects later clears and registrations.
        return DATA.values();
    }

    public static void clear() {
        DATA.clear();
    }
}
