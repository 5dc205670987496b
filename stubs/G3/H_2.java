package G3;

import java.util.Map;
import kotlin.Pair;

/** Obfuscated G3.H_2: kotlin.collections.MapsKt (O = mapOf(vararg pairs)). */
public final class H_2 {
    private H_2() {}

    @SafeVarargs
    public static <K, V> Map<K, V> O(Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
