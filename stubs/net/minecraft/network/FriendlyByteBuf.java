// Stand-in for Minecraft.
package net.minecraft.network;

import com.google.gson.*;
import io.netty.buffer.*;

import java.nio.charset.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public void writeFloat(float value) { source.writeFloat(value); }

    public float readFloat() { return source.readFloat(); }

    public FriendlyByteBuf writeVarInt(int value) {
        // Writes a fixed four-byte int, unlike Minecraft's VarInt, which takes one to five bytes.
        source.writeInt(value);
        return this;
    }

    public int readVarInt() { return source.readInt(); }

    public FriendlyByteBuf m_130130_(int value) { return writeVarInt(value); }

    public int m_130242_() { return readVarInt(); }

    /**
     * No length limit is checked, unlike Minecraft, which rejects strings over its maximum.
     */
    public FriendlyByteBuf writeUtf(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    public String readUtf() {
        byte[] bytes = new byte[readVarInt()];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf m_130070_(String value) { return writeUtf(value); }

    public String m_130277_() { return readUtf(); }

    public FriendlyByteBuf writeEnum(Enum<?> value) { return writeVarInt(value.ordinal()); }

    public <T extends Enum<T>> T readEnum(Class<T> type) { return type.getEnumConstants()[readVarInt()]; }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        source.writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ());
        return this;
    }

    public BlockPos m_130135_() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }

    /**
     * Writes the count, the registry name and the tag as JSON text, unlike Minecraft's binary
     * layout, so only m_130267_ here reads these bytes back.
     */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        writeVarInt(stack.isEmpty() ? 0 : stack.m_41613_());
        if (!stack.isEmpty()) {
            writeUtf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
            writeUtf(CompoundTag.toJson(stack.getTag() == null ? new CompoundTag() : stack.getTag()).toString());
        }
        return this;
    }

    public ItemStack m_130267_() {
        int count = readVarInt();
        if (count == 0) { return ItemStack.f_41583_; }
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(readUtf())), count);
        CompoundTag tag = (CompoundTag) CompoundTag.fromJson(JsonParser.parseString(readUtf()));
        stack.m_41751_(tag.isEmpty() ? null : tag);
        return stack;
    }
}
