/*
 * Item that, when used, plays an eating animation for 32 ticks and then, on the server, merges a
 * stored NBT compound into the player's persistent data and shows the unlock name. Use only starts
 * when the stack carries the PLAYER_NBT component. The UNLOCK_NAME component, when present, is
 * also appended to the item's displayed name. Each finished use consumes one item.
 */
package com.callatro.researchlab.items;

import com.callatro.researchlab.Registration;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class PatternScrollItem extends Item {

    public PatternScrollItem(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull Component getName(@NotNull ItemStack stack) {
        // With an unlock name of "Ink", the name shows as the translated base name followed by " -
        // Ink".
        String unlockName = stack.get(Registration.UNLOCK_NAME.get());
        if (unlockName != null) {
            return Component.translatable(this.getDescriptionId(stack))
                    .append(Component.literal(" - " + unlockName));
        }
        return super.getName(stack);
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // A scroll without stored player data passes, so the hand never enters use and nothing is
        // consumed.
        if (stack.has(Registration.PLAYER_NBT.get())) {
            player.startUsingItem(hand);
            return InteractionResultHolder.consume(stack);
        }
        return InteractionResultHolder.pass(stack);
    }

    @Override
    public int getUseDuration(@NotNull ItemStack stack, @NotNull LivingEntity entity) {
        // About 1.6 seconds at 20 ticks per second.
        return 32;
    }

    @Override
    public @NotNull UseAnim getUseAnimation(@NotNull ItemStack stack) {
        return UseAnim.EAT;
    }

    @Override
    public @NotNull ItemStack finishUsingItem(@NotNull ItemStack stack, @NotNull Level level, @NotNull LivingEntity livingEntity) {
        // Data changes and the message run only on the server, but the shrink below also runs on
        // the client.
        if (!level.isClientSide() && livingEntity instanceof ServerPlayer player) {
            CompoundTag toApply = stack.get(Registration.PLAYER_NBT.get());
            // An empty compound is skipped, which leaves persistent data untouched.
            if (toApply != null && !toApply.isEmpty()) {
                applyToPlayer(player.getPersistentData(), toApply);
            }
            String unlockName = stack.get(Registration.UNLOCK_NAME.get());
            if (unlockName != null) {
                // The true flag sends the message to the action bar instead of chat.
                player.displayClientMessage(Component.translatable("item.researchlab.pattern_scroll.learned", unlockName), true);
            }
        }
        // Runs whether or not any data was applied, so each finished use removes one scroll.
        stack.shrink(1);
        return stack;
    }

    /**
     * Applies changes from {@code toApply} to the player data.
     *
     * <ul>
     *   <li>ListTag: <b>append</b> incoming elements to the end of the player's list tag</li>
     *   <li>Other tags — overwrite</li>
     * </ul>
     *
     * @param persistent player.getPersistentData()
     * @param toApply incoming NBT from the scroll
     */
    private static void applyToPlayer(CompoundTag persistent, CompoundTag toApply) {
        // Example: a player list [a] and a scroll list [b, c] under the same key become [a, b, c],
        // while a scroll int under that key replaces the list.
        for (String key : toApply.getAllKeys()) {
            Tag newValue = toApply.get(key);
            if (newValue instanceof ListTag newList &&
                    persistent.contains(key, Tag.TAG_LIST)) {
                // Entries of another type than the player's list cannot join it and are left out.
                ListTag existing = (ListTag) persistent.get(key);
                for (Tag entry : newList) {
                    // Each entry is copied, so the player's list never shares tag objects with the
                    // scroll stack.
                    existing.addTag(existing.size(), entry.copy());
                }
                // Stored back under its key.
                persistent.put(key, existing);
            } else if (newValue != null) {
                // A non-list value, or a list under a key the player does not hold as a list,
                // replaces whatever the player had.
                persistent.put(key, newValue.copy());
            }
        }
    }
}
