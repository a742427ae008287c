package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/** Stand-in for Minecraft's NbtCompound: values are elements, strings, ints and int arrays; getters are Optional as in 1.21.5. */
public final class class_2487 implements class_2520 {
    /**
     * Strings, ints and arrays stay raw Java values rather than wrapped elements as in the game,
     * so each getter matches only the exact type stored.
     */
    private final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element) instanceof class_2520 old ? old : null;
    }

    public void method_10582(String key, String value) {
        entries.put(key, value);
    }

    public void method_10539(String key, int[] value) {
        entries.put(key, value);
    }

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    public Optional<class_2499> method_10554(String key) {
        return get(key, class_2499.class);
    }

    public Optional<String> method_10558(String key) {
        return get(key, String.class);
    }

    public Optional<int[]> method_10561(String key) {
        return get(key, int[].class);
    }

    public Optional<Integer> method_10550(String key) {
        return get(key, Integer.class);
    }

    public Set<String> method_10541() {
        return entries.keySet();
    }

    private <T> Optional<T> get(String key, Class<T> type) {
        return Optional.ofNullable(entries.get(key)).filter(type::isInstance).map(type::cast);
    }
}
