// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;

import java.util.*;
import java.util.function.*;

public interface Codec<A> {
    /**
     * Reading uses Gson's getAs calls, so a number reads as a string and an object or array may
     * throw, where DataFixerUpper gives an error result.
     */
    Codec<String> STRING = of(json -> DataResult.success(json.getAsString()), JsonPrimitive::new);
    Codec<Float> FLOAT = of(json -> DataResult.success(json.getAsFloat()), JsonPrimitive::new);
    Codec<Integer> INT = of(json -> DataResult.success(json.getAsInt()), JsonPrimitive::new);

    DataResult<A> read(JsonElement json);

    JsonElement write(A value);

    static <A> Codec<A> of(Function<JsonElement, DataResult<A>> read, Function<A, JsonElement> write) {
        return new Codec<>() {
            public DataResult<A> read(JsonElement json) { return read.apply(json); }

            public JsonElement write(A value) { return write.apply(value); }
        };
    }

    /**
     * Ignores ops and casts the input to a Gson element, where DataFixerUpper parses through the
     * given ops.
     */
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return read((JsonElement) input); }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(map -> map.has(name) ? read(map.get(name)) : DataResult.error(() -> "No key " + name + " in " + map),
                (value, map) -> map.add(name, write(value)));
    }

    default MapCodec<A> optionalFieldOf(String name, A fallback) {
        return MapCodec.of(map -> map.has(name) ? read(map.get(name)) : DataResult.success(fallback), (value, map) -> {
            if (!Objects.equals(value, fallback)) { map.add(name, write(value)); }
        });
    }

    default Codec<List<A>> listOf() { return list(this); }

    static <A> Codec<List<A>> list(Codec<A> element) {
        return of(json -> {
            if (!json.isJsonArray()) { return DataResult.error(() -> "Not a list: " + json); }
            DataResult<List<A>> list = DataResult.success(new ArrayList<>());
            for (JsonElement e : json.getAsJsonArray()) {
                list = list.flatMap(l -> element.read(e).map(a -> {
                    l.add(a);
                    return l;
                }));
            }
            return list;
        }, list -> {
            JsonArray array = new JsonArray();
            list.forEach(a -> array.add(element.write(a)));
            return array;
        });
    }

    default <S> Codec<S> xmap(Function<A, S> to, Function<S, A> from) {
        return of(json -> read(json).map(to), value -> write(from.apply(value)));
    }

    default <S> Codec<S> comapFlatMap(Function<A, DataResult<S>> to, Function<S, A> from) {
        return of(json -> read(json).flatMap(to), value -> write(from.apply(value)));
    }

    @SuppressWarnings("unchecked")
    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type,
                                  Function<? super A, ? extends MapCodec<? extends E>> codec) {
        return of(json -> {
            // A non-object input throws here; DataFixerUpper returns an error result.
            JsonObject map = json.getAsJsonObject();
            if (!map.has(typeKey)) { return DataResult.error(() -> "No key " + typeKey + " in " + map); }
            return read(map.get(typeKey)).flatMap(t -> ((MapCodec<E>) codec.apply(t)).decode(map));
        }, value -> {
            A t = type.apply(value);
            JsonObject map = new JsonObject();
            map.add(typeKey, write(t));
            ((MapCodec<E>) codec.apply(t)).encode(value, map);
            return map;
        });
    }

    static <A> Codec<A> recursive(String name, Function<Codec<A>, Codec<A>> wrapped) {
        return new Codec<>() {
            private Codec<A> inner;

            public DataResult<A> read(JsonElement json) { return inner().read(json); }

            public JsonElement write(A value) { return inner().write(value); }

            private Codec<A> inner() {
                if (inner == null) { inner = wrapped.apply(this); }
                return inner;
            }
        };
    }
}
