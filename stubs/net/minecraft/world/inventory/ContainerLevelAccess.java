// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public interface ContainerLevelAccess {
    <T> T evaluate(BiFunction<Level, BlockPos, T> getter, T fallback);

    static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
        return new ContainerLevelAccess() {
            public <T> T evaluate(BiFunction<Level, BlockPos, T> getter, T fallback) {
                return getter.apply(level, pos);
            }
        };
    }
}
