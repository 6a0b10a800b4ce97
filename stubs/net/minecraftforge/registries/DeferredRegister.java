// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>((ForgeRegistry<T>) registry, modid);
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends ForgeRegistry<T>> key, String modid) {
        return new DeferredRegister<>(ForgeRegistry.byKey(key), modid);
    }

    /**
     * A repeated name is not rejected here, unlike Forge; it fails only when the registry event
     * fires and ForgeRegistry.register throws.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        @SuppressWarnings("unchecked")
        RegistryObject<T> asT = (RegistryObject<T>) object;
        entries.put(asT, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> {
            if (event.getRegistry() == registry) {
                entries.forEach((object, supplier) -> {
                    T value = supplier.get();
                    registry.register(object.getId(), value);
                    object.bind(value);
                });
            }
        });
    }
}
