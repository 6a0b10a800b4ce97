// Stand-in for Minecraft.
package net.minecraft.nbt;

import com.google.gson.*;
import com.mojang.serialization.*;

import java.util.*;

public class CompoundTag implements Tag {
    public static final Codec<CompoundTag> CODEC = Codec.of(json -> json.isJsonObject()
            ? DataResult.success((CompoundTag) fromJson(json)) : DataResult.error(() -> "Not a compound: " + json), CompoundTag::toJson);

    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte getId() { return TAG_COMPOUND; }

    public Set<String> getAllKeys() { return tags.keySet(); }

    public Tag get(String key) { return tags.get(key); }

    public Tag put(String key, Tag value) { return tags.put(key, value); }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /**
     * Type 99 matches no numeric tag here, unlike Minecraft, where 99 means any number type.
     */
    public boolean contains(String key, int type) { return tags.containsKey(key) && tags.get(key).getId() == type; }

    public boolean isEmpty() { return tags.isEmpty(); }

    public void m_128359_(String key, String value) { put(key, new StringTag(value)); }

    public String m_128461_(String key) { return tags.get(key) instanceof StringTag s ? s.value() : ""; }

    /**
     * Stores the UUID as a string tag, unlike Minecraft, which stores it as an array of four ints.
     */
    public void m_128362_(String key, UUID uuid) { m_128359_(key, uuid.toString()); }

    public ListTag getList(String key, int type) {
        if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == type)) { return list; }
        return new ListTag();
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.put(k, v.copy()));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    @Override
    public String toString() { return tags.toString(); }

    public static Tag fromJson(JsonElement json) {
        if (json.isJsonObject()) {
            CompoundTag tag = new CompoundTag();
            json.getAsJsonObject().entrySet().forEach(e -> tag.put(e.getKey(), fromJson(e.getValue())));
            return tag;
        }
        if (json.isJsonArray()) {
            ListTag list = new ListTag();
            json.getAsJsonArray().forEach(e -> list.add(fromJson(e)));
            return list;
        }
        JsonPrimitive p = json.getAsJsonPrimitive();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) ? new IntTag((int) d) : new DoubleTag(d);
        }
        return new StringTag(p.getAsString());
    }

    public static JsonElement toJson(Tag tag) {
        if (tag instanceof CompoundTag c) {
            JsonObject o = new JsonObject();
            c.tags.forEach((k, v) -> o.add(k, toJson(v)));
            return o;
        }
        if (tag instanceof ListTag l) {
            JsonArray a = new JsonArray();
            l.forEach(t -> a.add(toJson(t)));
            return a;
        }
        return tag instanceof IntTag i ? new JsonPrimitive(i.value())
                : tag instanceof DoubleTag d ? new JsonPrimitive(d.value()) : new JsonPrimitive(((StringTag) tag).value());
    }
}
