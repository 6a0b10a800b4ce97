// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;

import java.util.function.*;

public abstract class MapCodec<A> {
    /**
     * Works on a Gson object only, where DataFixerUpper's map codecs take any ops and a map view.
     */
    public abstract DataResult<A> decode(JsonObject map);

    public abstract void encode(A value, JsonObject map);

    public static <A> MapCodec<A> of(Function<JsonObject, DataResult<A>> decode, BiConsumer<A, JsonObject> encode) {
        return new MapCodec<>() {
            public DataResult<A> decode(JsonObject map) { return decode.apply(map); }

            public void encode(A value, JsonObject map) { encode.accept(value, map); }
        };
    }

    public Codec<A> codec() {
        return Codec.of(json -> json.isJsonObject() ? decode(json.getAsJsonObject()) : DataResult.error(() -> "Not a map: " + json),
                value -> {
                    JsonObject map = new JsonObject();
                    encode(value, map);
                    return map;
                });
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(getter, this);
    }
}
