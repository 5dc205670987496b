package G3;

import java.util.List;

/** Obfuscated G3.s_2: kotlin.collections.CollectionsKt (k0 = firstOrNull). */
public final class s_2 {
    private s_2() {}

    public static <T> T k0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
