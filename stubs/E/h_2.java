package E;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Obfuscated E.h_2: the lazy list's scope (foundation's LazyListIntervalContent). Wraps a LazyListScope and hands on to
 * it: K = item with its defaults, L = items, M = items with its defaults. A caller hands a LazyColumn's scope in as
 * new h_2(this); lowered code that casts the library's scope itself hands the LazyListScope to K directly.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class h_2 {
    public final LazyListScope scope;

    public h_2(LazyListScope scope) {
        this.scope = scope;
    }

    public static void K(Object receiver, Object content) {
        LazyListScope target = receiver instanceof h_2 ? ((h_2) receiver).scope : (LazyListScope) receiver;
        target.item(null, null, (Function3) content);
    }

    public void L(int count, Object key, Object contentType, Object itemContent) {
        Function1 types = contentType != null ? (Function1) contentType : (Function1<Integer, Object>) index -> null;
        scope.items(count, (Function1) key, types, (Function4) itemContent);
    }

    public static void M(h_2 receiver, int count, Object key, Object itemContent, int defaultsMask) {
        receiver.L(count, key, null, itemContent);
    }
}
