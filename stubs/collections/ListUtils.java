// Stands for kotlin.collections.CollectionsKt (a name of the compiled form): only the members the kept files call.
package collections;

import java.util.List;

public final class ListUtils {
    private ListUtils() {}

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
