// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.*;

/**
 * Unlike Forge's RegisterEvent, this stub has no register methods.
 */
public class RegisterEvent extends Event {
    private final ForgeRegistry<?> registry;

    public RegisterEvent(ForgeRegistry<?> registry) { this.registry = registry; }

    public ForgeRegistry<?> getRegistry() { return registry; }
}
