// Stand-in for Forge.
package net.minecraftforge.registries;

import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.resources.*;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
    private final ResourceKey<ForgeRegistry<V>> key;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

    ForgeRegistry(ResourceKey<ForgeRegistry<V>> key) {
        this.key = key;
        ALL.put(key, this);
    }

    public static List<ForgeRegistry<?>> all() { return List.copyOf(ALL.values()); }

    @SuppressWarnings("unchecked")
    static <V> ForgeRegistry<V> byKey(ResourceKey<? extends ForgeRegistry<V>> key) {
        return (ForgeRegistry<V>) ALL.get(key);
    }

    public ResourceKey<ForgeRegistry<V>> getRegistryKey() { return key; }

    public void register(ResourceLocation id, V value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        }
        ids.put(value, id);
    }

    /**
     * An unknown id gives null, while Forge's defaulted registries, such as blocks and items,
     * return their default entry.
     */
    public V getValue(ResourceLocation id) { return entries.get(id); }

    public ResourceLocation getKey(V value) { return ids.get(value); }

    public Set<ResourceLocation> getKeys() { return entries.keySet(); }

    public Collection<V> getValues() { return entries.values(); }

    public Codec<V> getCodec() {
        return ResourceLocation.CODEC.comapFlatMap(id -> entries.containsKey(id) ? DataResult.success(entries.get(id))
                : DataResult.error(() -> "Unknown registry key in " + key.location() + ": " + id), this::getKey);
    }
}
