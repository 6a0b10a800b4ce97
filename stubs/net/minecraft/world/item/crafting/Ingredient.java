// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public record Ingredient(List<Item> items) {
    public static final Ingredient EMPTY = new Ingredient(List.of());
    /**
     * Only a single item object is read; Minecraft also accepts tag entries and arrays of choices.
     */
    public static final Codec<Ingredient> CODEC = ForgeRegistries.ITEMS.getCodec().fieldOf("item").codec()
            .xmap(item -> new Ingredient(List.of(item)), ingredient -> ingredient.items.get(0));
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of(
            (buf, ingredient) -> {
                buf.writeVarInt(ingredient.items.size());
                ingredient.items.forEach(item -> buf.m_130055_(new ItemStack(item)));
            },
            buf -> {
                List<Item> items = new ArrayList<>();
                for (int i = buf.readVarInt(); i > 0; i--) {
                    items.add(buf.m_130267_().m_41720_());
                }
                return new Ingredient(items);
            });

    public boolean isEmpty() { return items.isEmpty(); }

    public boolean test(ItemStack stack) { return isEmpty() ? stack.isEmpty() : items.contains(stack.m_41720_()); }

    public ItemStack[] getItems() { return items.stream().map(ItemStack::new).toArray(ItemStack[]::new); }
}
