// Stand-in for DataFixerUpper's Codec: encodes a value to plain Java values and decodes it back.
package com.mojang.serialization;

import java.util.function.Function;

public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
    public static final Codec<Integer> INT = new Codec<>(value -> value, data -> ((Number) data).intValue());
    public static final Codec<Double> DOUBLE = new Codec<>(value -> value, data -> ((Number) data).doubleValue());
    public static final Codec<Float> FLOAT = new Codec<>(value -> value, data -> ((Number) data).floatValue());

    public Object encode(A value) {
        return encoder.apply(value);
    }

    /**
     * Throws on data of the wrong type, where DataFixerUpper's decode returns an error result.
     */
    public A decode(Object data) {
        return decoder.apply(data);
    }

    public MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
