// Stand-in for Forge.
package net.minecraftforge.data.event;

import java.nio.file.*;

import net.minecraft.data.*;
import net.minecraftforge.common.data.*;
import net.minecraftforge.eventbus.api.*;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;

    public GatherDataEvent(Path output) { generator = new DataGenerator(new PackOutput(output)); }

    public DataGenerator getGenerator() { return generator; }

    public ExistingFileHelper getExistingFileHelper() { return new ExistingFileHelper(); }

    /**
     * Fixed to true in this stub; Forge reads this from the data run's settings.
     */
    public boolean includeClient() { return true; }

    public boolean includeServer() { return true; }
}
