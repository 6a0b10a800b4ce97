// Stand-in for Forge.
package net.minecraftforge.fml;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.data.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();

    public static synchronized void loadMods() {
        if (!MOD_BUSES.isEmpty()) { return; }
        Items.AIR.getMaxStackSize();
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                Path root = Paths.get(url.toURI()).getParent().getParent();
                List<Class<?>> classes = new ArrayList<>();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
                        classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
                    }
                }
                for (Class<?> modClass : classes) {
                    if (modClass.isAnnotationPresent(Mod.class)) {
                        IEventBus modBus = new EventBus();
                        MOD_BUSES.add(modBus);
                        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
                        modClass.getConstructor().newInstance();
                        for (Class<?> subscriber : classes) {
                            Mod.EventBusSubscriber s = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                            if (s != null && s.modid().equals(modClass.getAnnotation(Mod.class).value())) {
                                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
        ForgeRegistry.all().forEach(registry -> postToMods(new RegisterEvent(registry)));
        postToMods(new FMLCommonSetupEvent());
        // Client setup is posted unconditionally in this stub, whatever side is running.
        postToMods(new FMLClientSetupEvent());
        ForgeRegistries.CREATIVE_MODE_TABS.getValues().forEach(tab -> postToMods(new BuildCreativeModeTabContentsEvent(tab)));
    }

    private static void postToMods(Event event) {
        MOD_BUSES.forEach(bus -> bus.post(event));
        // Queued work runs right after the event reaches each mod bus, on the calling thread,
        // rather than in FML's parallel dispatch.
        if (event instanceof ParallelDispatchEvent setup) { setup.runQueuedWork(); }
    }

    public static void runData(Path output) {
        loadMods();
        GatherDataEvent event = new GatherDataEvent(output);
        postToMods(event);
        // The generator runs synchronously here, right after the event reaches each mod bus.
        event.getGenerator().run();
    }
}
