package G3;

import java.util.List;
import java.util.Collection;

/** Obfuscated G3.s_2: kotlin.collections.CollectionsKt (k0 = firstOrNull, w0 = plus). */
public final class s_2 {
    private s_2() {}

    public static <T> T k0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> w0(Collection<? extends T> first, Iterable<? extends T> second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    /** kotlin.collections.first(list). */
    public static <T> T i0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** getOrNull(index). */
    public static <T> T l0(int index, List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** toIntArray(collection). */
    public static int[] C0(Collection<Integer> collection) {
        return kotlin.collections.CollectionsKt.toIntArray(collection);
    }
}
