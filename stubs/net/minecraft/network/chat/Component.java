// Stand-in for Minecraft.
package net.minecraft.network.chat;

import com.google.gson.*;

import java.util.*;

import net.minecraft.server.packs.resources.*;

public class Component {
    private static Map<String, String> language;
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component translatable(String key) { return new Component(key, true); }

    public static Component m_237115_(String key) { return translatable(key); }

    public static Component literal(String text) { return new Component(text, false); }

    public String getString() {
        if (!translatable) { return text; }
        // Always loads en_us from the classpath once, unlike Minecraft, which follows the selected
        // language.
        if (language == null) {
            language = new HashMap<>();
            for (Map.Entry<net.minecraft.resources.ResourceLocation, JsonElement> e
                    : new ResourceManager(ResourceManager.classpathRoots()).listJson("assets", "lang").entrySet()) {
                if (e.getKey().m_135815_().equals("en_us")) {
                    e.getValue().getAsJsonObject().entrySet().forEach(t -> language.put(t.getKey(), t.getValue().getAsString()));
                }
            }
        }
        return language.getOrDefault(text, text);
    }

    @Override
    public String toString() { return getString(); }
}
