// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;

import net.minecraft.advancements.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class PlayerAdvancements {
    private final ServerAdvancementManager manager;
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    public PlayerAdvancements(ServerAdvancementManager manager) { this.manager = manager; }

    public AdvancementProgress m_135996_(Advancement advancement) {
        return progress.computeIfAbsent(advancement, AdvancementProgress::new);
    }

    /**
     * Scans every slot against every criterion on each call, where Minecraft fires triggers when
     * the inventory changes.
     */
    public void checkInventory(Inventory inventory) {
        for (Advancement advancement : manager.getAllAdvancements()) {
            for (Map.Entry<String, Set<Item>> criterion : advancement.criteria().entrySet()) {
                for (int i = 0; i < inventory.getContainerSize(); i++) {
                    if (criterion.getValue().contains(inventory.m_8020_(i).m_41720_())) {
                        m_135996_(advancement).m_8214_(criterion.getKey()).grant();
                    }
                }
            }
        }
    }
}
