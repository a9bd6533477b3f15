// Stand-in for NeoForge's ModConfigSpec: values read from a loaded config, the default where one is missing or invalid.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.EnumGetMethod;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    public void load(Config config) {
        for (ConfigValue<?> value : values) {
            value.load(config);
        }
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final ModConfigSpec spec = new ModConfigSpec();

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        /**
         * Discards the text, which NeoForge writes above the entry in the config file.
         */
        public Builder comment(String comment) {
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return define(new IntValue(), name, defaultValue, raw -> raw instanceof Number number
                    && number.longValue() >= min && number.longValue() <= max ? number.intValue() : null);
        }

        public <T extends Enum<T>> EnumValue<T> defineEnum(String name, T defaultValue) {
            Class<T> type = defaultValue.getDeclaringClass();
            return define(new EnumValue<>(), name, defaultValue, raw -> EnumGetMethod.NAME_IGNORECASE.validate(raw, type)
                    ? EnumGetMethod.NAME_IGNORECASE.get(raw, type) : null);
        }

        private <T, V extends ConfigValue<T>> V define(V value, String name, T defaultValue, Function<Object, T> reader) {
            value.path = Stream.concat(section.stream(), Stream.of(name)).toList();
            value.defaultValue = defaultValue;
            value.reader = reader;
            spec.values.add(value);
            return value;
        }

        public ModConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        List<String> path;
        T defaultValue;
        Function<Object, T> reader;
        private T value;

        private void load(Config config) {
            T read = reader.apply(config.get(path));
            // An invalid or missing entry takes the default in memory only; NeoForge also corrects
            // the entry and saves the file.
            value = read != null ? read : defaultValue;
        }

        @Override
        public T get() {
            if (value == null) {
                throw new IllegalStateException("Config not loaded: " + path);
            }
            return value;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
    }
}
