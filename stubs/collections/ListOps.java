package collections;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Stands for kotlin.collections.CollectionsKt.removeAll(MutableList, predicate). */
public final class ListOps {
    private ListOps() {}

    public static <T> boolean removeWhere(List<T> list, Function1<? super T, Boolean> predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
