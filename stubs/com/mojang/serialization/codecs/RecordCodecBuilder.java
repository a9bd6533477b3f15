// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec over named fields, kept in a Map.
package com.mojang.serialization.codecs;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.Codec;

public record RecordCodecBuilder<O, F>(String name, Codec<F> codec, Function<O, F> getter) {

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private void write(O value, Map<String, Object> map) {
        map.put(name, codec.encode(getter.apply(value)));
    }

    private F read(Map<?, ?> map) {
        // A missing field passes null on; the number codecs then throw, where DataFixerUpper
        // returns an error result.
        return codec.decode(map.get(name));
    }

    public interface Function6<T1, T2, T3, T4, T5, T6, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6);
    }

    public static final class Instance<O> {
        /**
         * Takes exactly six fields; DataFixerUpper's group has forms for one up to sixteen.
         */
        public <T1, T2, T3, T4, T5, T6> P6<O, T1, T2, T3, T4, T5, T6> group(RecordCodecBuilder<O, T1> f1,
                RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4,
                RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6) {
            return new P6<>(f1, f2, f3, f4, f5, f6);
        }
    }

    public record P6<O, T1, T2, T3, T4, T5, T6>(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
            RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5,
            RecordCodecBuilder<O, T6> f6) {

        public Codec<O> apply(Instance<O> instance, Function6<T1, T2, T3, T4, T5, T6, O> constructor) {
            return new Codec<>(value -> {
                Map<String, Object> map = new LinkedHashMap<>();
                for (RecordCodecBuilder<O, ?> field : List.of(f1, f2, f3, f4, f5, f6)) {
                    field.write(value, map);
                }
                return map;
            }, data -> {
                Map<?, ?> map = (Map<?, ?>) data;
                return constructor.apply(f1.read(map), f2.read(map), f3.read(map), f4.read(map), f5.read(map),
                        f6.read(map));
            });
        }
    }
}
