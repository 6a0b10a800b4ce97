// Stand-in for Forge.
package net.minecraftforge.client.model.generators;

import com.google.gson.*;

import net.minecraft.resources.*;

public class ItemModelBuilder {
    final JsonObject json = new JsonObject();

    ItemModelBuilder(ResourceLocation parent) {
        json.addProperty("parent", parent.toString());
        json.add("textures", new JsonObject());
    }

    public ItemModelBuilder texture(String key, ResourceLocation texture) {
        json.getAsJsonObject("textures").addProperty(key, texture.toString());
        return this;
    }
}
