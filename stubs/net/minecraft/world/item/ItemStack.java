// Stand-in for Minecraft.
package net.minecraft.world.item;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;

import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
    public static final Codec<ItemStack> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            ForgeRegistries.ITEMS.getCodec().fieldOf("id").forGetter(ItemStack::m_41720_),
            Codec.INT.optionalFieldOf("Count", 1).forGetter(ItemStack::m_41613_)
    ).apply(inst, ItemStack::new));
    public static final Codec<ItemStack> STRICT_CODEC = CODEC;
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC =
            StreamCodec.of(FriendlyByteBuf::m_130055_, FriendlyByteBuf::m_130267_);
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }

    public Item m_41720_() { return isEmpty() ? Items.AIR : item; }

    public int m_41613_() { return isEmpty() ? 0 : count; }

    public void setCount(int count) { this.count = count; }

    public void grow(int amount) { count += amount; }

    public void shrink(int amount) { count -= amount; }

    public int getMaxStackSize() { return m_41720_().getMaxStackSize(); }

    public ItemStack split(int amount) {
        ItemStack part = copy();
        part.setCount(Math.min(amount, count));
        shrink(part.count);
        return part;
    }

    public ItemStack copy() {
        if (isEmpty()) { return f_41583_; }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public ItemStack m_41777_() { return copy(); }

    /**
     * Any custom name in the tag is ignored here; Minecraft shows it in place of the translated
     * item name.
     */
    public Component getHoverName() { return Component.m_237115_(m_41720_().getDescriptionId()); }

    public Component m_41611_() { return getHoverName(); }

    public CompoundTag getTag() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) { tag = new CompoundTag(); }
        return tag;
    }

    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_(); }

    public static boolean matches(ItemStack a, ItemStack b) { return a.m_41613_() == b.m_41613_() && isSameItemSameTags(a, b); }

    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
        return m_41656_(a, b) && java.util.Objects.equals(a.tag, b.tag);
    }

    @Override
    public String toString() { return m_41613_() + " " + m_41720_(); }
}
