package E;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/**
 * Obfuscated E.h_2: androidx.compose.foundation.lazy.LazyListScope. K(scope, content) = scope.item(content = ...).
 * The library's scope objects are not of this class: lowered code casts the scope to LazyListScope.
 */
public final class h_2 {
    private h_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void K(Object scope, Object content) {
        ((LazyListScope) scope).item(null, null, (Function3) content);
    }
}
