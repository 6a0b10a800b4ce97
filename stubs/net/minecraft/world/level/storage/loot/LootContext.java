// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;

import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootContext {
    private final Level level;
    private final Map<LootContextParam<?>, Object> params;

    public LootContext(Level level, Map<LootContextParam<?>, Object> params) {
        this.level = level;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParamOrNull(LootContextParam<T> param) { return (T) params.get(param); }

    public <T> T m_165124_(LootContextParam<T> param) { return Optional.ofNullable(getParamOrNull(param)).orElseThrow(); }

    /**
     * Randomness comes from the level's shared generator here, not one held by the context.
     */
    public Random getRandom() { return level.random; }
}
