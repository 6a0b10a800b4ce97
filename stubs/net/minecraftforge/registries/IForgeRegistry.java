// Stand-in for Forge.
package net.minecraftforge.registries;

import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.resources.*;

public interface IForgeRegistry<V> {
    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    Set<ResourceLocation> getKeys();

    Collection<V> getValues();

    Codec<V> getCodec();
}
