// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class Blocks {
    /**
     * Only these three blocks exist here, unlike Minecraft's full block list.
     */
    public static final Block AIR = register("air", new Block(Block.Properties.of()));
    public static final Block f_50493_ = register("dirt", new Block(Block.Properties.of()));
    public static final Block STONE = register("stone", new Block(Block.Properties.of()));

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
