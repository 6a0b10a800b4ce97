package com.callatro.researchlab.events;

import com.callatro.researchlab.config.theories.WritingTheoryReloadListener;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AddReloadListenerEvent;

@EventBusSubscriber(modid = "researchlab", bus = EventBusSubscriber.Bus.GAME)
public class SystemEvents {
    @SubscribeEvent
    public static void onAddReloadListeners(AddReloadListenerEvent event) {
        // A fresh listener is added on each event, so theories load with the data packs at server
        // start and on /reload.
        event.addListener(new WritingTheoryReloadListener());
    }
}
