/*
 * Mod entry point: Forge constructs this class at load, and the constructor wires Registration's
 * deferred registers and its tab listener onto the mod event bus, then registers the instance on
 * the global Forge bus. Common setup later queues network packet registration.
 */
package com.callatro.researchlab;

import com.callatro.researchlab.networking.PacketHandler;
import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(ResearchLab.MOD_ID)
public class ResearchLab
{
    // Define mod id in a common place for everything to reference
    public static final String MOD_ID = "researchlab";

    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Prefixes a path with this mod's namespace, e.g. "writing_desk" becomes
     * "researchlab:writing_desk".
     */
    public static ResourceLocation resourceLocation(String path) {
        return new ResourceLocation(MOD_ID, path);
    }

    public ResearchLab() {
        // Register the deferred registry
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        Registration.initialize(modEventBus);

        // Add event listeners
        modEventBus.addListener(Registration::onCreativeModeTabContents);
        modEventBus.addListener(this::commonSetup);

        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("Common setup...");
        // enqueueWork defers PacketHandler.register to the main thread after the parallel setup
        // phase instead of running it on a setup worker thread.
        event.enqueueWork(PacketHandler::register);
    }
}
