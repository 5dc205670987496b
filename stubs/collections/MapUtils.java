// Stands for kotlin.collections.MapsKt (a name of the compiled form): only the members the kept files call.
package collections;

import common.FaqEntry;
import java.util.Map;
import kotlin.Pair;

public final class MapUtils {
    private MapUtils() {}

    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> mapOf(FaqEntry<K, V>... entries) {
        Pair<K, V>[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) pairs[i] = entries[i].toPair();
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
