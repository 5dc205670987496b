package G3;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

/** Obfuscated G3.H_2: kotlin.collections.MapsKt (O = mapOf(vararg pairs), L = linkedMapOf(vararg pairs)). */
public final class H_2 {
    private H_2() {}

    @SafeVarargs
    public static <K, V> Map<K, V> O(Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map O(F3.g_2... pairs) {
        // No pairs give an empty LinkedHashMap here; Kotlin's mapOf gives emptyMap().
        return L(pairs);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LinkedHashMap L(F3.g_2... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (F3.g_2 p : pairs) map.put(p.first, p.second);
        return map;
    }
}
