// Stand-in for Minecraft.
package net.minecraft.util;

import com.google.gson.*;

public class GsonHelper {
    /**
     * Only presence is checked; a member of the wrong type fails with Gson's own exceptions, not
     * the JsonSyntaxException Minecraft throws.
     */
    private static JsonElement member(JsonObject json, String name, String expected) {
        if (!json.has(name)) { throw new JsonSyntaxException("Missing " + name + ", expected to find " + expected); }
        return json.get(name);
    }

    public static JsonObject m_13930_(JsonObject json, String name) {
        return member(json, name, "a JsonObject").getAsJsonObject();
    }

    public static JsonArray m_13933_(JsonObject json, String name) {
        return member(json, name, "a JsonArray").getAsJsonArray();
    }

    public static float m_13915_(JsonObject json, String name) { return member(json, name, "a Float").getAsFloat(); }

    public static String getAsString(JsonObject json, String name) {
        return member(json, name, "a string").getAsString();
    }

    public static int getAsInt(JsonObject json, String name, int fallback) {
        return json.has(name) ? json.get(name).getAsInt() : fallback;
    }
}
