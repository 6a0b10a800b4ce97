// Stand-in for Minecraft.
package net.minecraft.world.level;

import it.unimi.dsi.fastutil.objects.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraftforge.common.loot.*;

public class Level {
    public final Random random = new Random();
    private final MinecraftServer server;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public Level(MinecraftServer server) { this.server = server; }

    public MinecraftServer getServer() { return server; }

    public boolean m_5776_() { return false; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * The flags argument is ignored here, and true comes back even when nothing changed, where
     * Minecraft can return false.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public RecipeManager getRecipeManager() { return server.getRecipeManager(); }

    public RecipeManager m_7465_() { return getRecipeManager(); }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public List<Entity> getEntities() { return entities; }

    /**
     * Air also returns true here, and drops are just the block's own item run through each loaded
     * loot modifier, not loot tables as in Minecraft.
     */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity breaker) {
        BlockState state = getBlockState(pos);
        setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        if (dropBlock) {
            ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
            if (state.m_60734_().asItem() != Items.AIR) { loot.add(new ItemStack(state.m_60734_())); }
            LootContext context = new LootContext(this, Map.of(LootContextParams.f_81461_, state, LootContextParams.f_81455_, breaker));
            for (IGlobalLootModifier modifier : server.getLootModifierManager().getAllLootMods()) {
                loot = modifier.apply(loot, context);
            }
            loot.forEach(stack -> addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack)));
        }
        return true;
    }
}
