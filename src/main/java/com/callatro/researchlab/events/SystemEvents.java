/*
 * Subscribes to Forge's event bus and adds a fresh theory reload listener each time the server
 * builds its data reload list, so theories load alongside other data.
 */
package com.callatro.researchlab.events;

import com.callatro.researchlab.config.theories.WritingTheoryReloadListener;

import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "researchlab", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SystemEvents {
    @SubscribeEvent
    public static void onAddReloadListeners(AddReloadListenerEvent event) {
        event.addListener(new WritingTheoryReloadListener());
    }
}
