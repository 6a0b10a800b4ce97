// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public interface RecipeSerializer<T extends Recipe<?>> {
    default MapCodec<T> codec() { return null; }

    default StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() { return null; }

    default T m_6729_(ResourceLocation id, JsonObject json) {
        StringBuilder error = new StringBuilder();
        return codec().codec().parse(JsonOps.INSTANCE, json).resultOrPartial(error::append)
                .orElseThrow(() -> new JsonSyntaxException(error.toString()));
    }

    default T m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
        return streamCodec().decode((RegistryFriendlyByteBuf) buf);
    }

    default void m_6178_(FriendlyByteBuf buf, T recipe) { streamCodec().encode((RegistryFriendlyByteBuf) buf, recipe); }
}
