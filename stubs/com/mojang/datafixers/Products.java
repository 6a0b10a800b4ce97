// Stand-in for DataFixerUpper.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.*;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.codecs.*;

import java.util.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public interface Products {
    record P1<F, T1>(App<F, T1> t1) {
        public <T2> P2<F, T1, T2> and(App<F, T2> t2) { return new P2<>(t1, t2); }

        /**
         * The instance argument is ignored; DataFixerUpper's products combine their fields through
         * it.
         */
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function<T1, R> function) {
            return RecordCodecBuilder.combine(List.of(t1), v -> function.apply((T1) v[0]));
        }
    }

    record P2<F, T1, T2>(App<F, T1> t1, App<F, T2> t2) {
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, BiFunction<T1, T2, R> function) {
            return RecordCodecBuilder.combine(List.of(t1, t2), v -> function.apply((T1) v[0], (T2) v[1]));
        }
    }

    record P4<F, T1, T2, T3, T4>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3, App<F, T4> t4) {
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function4<T1, T2, T3, T4, R> function) {
            return RecordCodecBuilder.combine(List.of(t1, t2, t3, t4),
                    v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3]));
        }
    }
}
