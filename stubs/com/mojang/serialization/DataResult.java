// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public final class DataResult<R> {
    private final R value;
    private final String error;

    private DataResult(R value, String error) {
        this.value = value;
        this.error = error;
    }

    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }

    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message.get()); }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return error == null ? success(function.apply(value)) : new DataResult<>(null, error);
    }

    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
        return error == null ? function.apply(value) : new DataResult<>(null, error);
    }

    public Optional<R> result() { return error == null ? Optional.of(value) : Optional.empty(); }

    /**
     * Errors here carry no partial value, so this gives empty on error, where DataFixerUpper may
     * return a partial result.
     */
    public Optional<R> resultOrPartial(Consumer<String> onError) {
        if (error != null) { onError.accept(error); }
        return result();
    }
}
