/*
 * On the client only, binds the writing desk and pattern table menu types to their screen
 * constructors. Once bound, opening either menu on the client shows the matching screen.
 */
package com.callatro.researchlab.events;

import com.callatro.researchlab.Registration;
import com.callatro.researchlab.client.screens.patterntable.PatternTableScreen;
import com.callatro.researchlab.client.screens.writingdesk.WritingDeskScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "researchlab", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetupEvents {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Screens are registered on the main thread.
        event.enqueueWork(() -> {
            // Both menu types must already be registered, since get() on the registry objects is
            // called inside the queued work.
            MenuScreens.register(Registration.WRITING_DESK_MENU.get(), WritingDeskScreen::new);
            // PatternTableTest depends on this binding when it casts the open screen to
            // PatternTableScreen.
            MenuScreens.register(Registration.PATTERN_TABLE_MENU.get(), PatternTableScreen::new);
        });
    }
}
