// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.*;
import com.mojang.datafixers.kinds.*;
import com.mojang.serialization.*;

import java.util.*;
import java.util.function.*;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    public RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
        this.getter = getter;
        this.codec = codec;
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        return mapCodec(builder).codec();
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        return ((RecordCodecBuilder<O, O>) builder.apply(new Instance<>())).codec;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <F, R> App<F, R> combine(List<? extends App<F, ?>> parts, Function<Object[], R> constructor) {
        List<RecordCodecBuilder<Object, Object>> fields = (List) parts;
        return (App<F, R>) new RecordCodecBuilder<Object, R>(null, MapCodec.of(map -> {
            DataResult<Object[]> values = DataResult.success(new Object[fields.size()]);
            for (int i = 0; i < fields.size(); i++) {
                int n = i;
                values = values.flatMap(v -> fields.get(n).codec.decode(map).map(x -> {
                    v[n] = x;
                    return v;
                }));
            }
            return values.map(constructor);
        }, (value, map) -> fields.forEach(f -> f.codec.encode(f.getter.apply(value), map))));
    }

    public interface Mu<O> {
    }

    /**
     * Only one, two or four fields can be grouped here; DataFixerUpper's instance groups from one
     * up to sixteen.
     */
    public static final class Instance<O> {
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) { return new Products.P1<>(t1); }

        public <T1, T2> Products.P2<Mu<O>, T1, T2> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2) { return new Products.P2<>(t1, t2); }

        public <T1, T2, T3, T4> Products.P4<Mu<O>, T1, T2, T3, T4> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2,
                                                                         App<Mu<O>, T3> t3, App<Mu<O>, T4> t4) {
            return new Products.P4<>(t1, t2, t3, t4);
        }
    }
}
