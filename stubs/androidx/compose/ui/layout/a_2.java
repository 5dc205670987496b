package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Obfuscated androidx.compose.ui.layout.a_2: LayoutModifierKt (b = Modifier.layout with a measure block). */
public final class a_2 {
    private a_2() {}

    /**
     * Raw Function3: a mistyped block fails at measure time, not compile time.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier b(Modifier modifier, Function3 measure) {
        return LayoutModifierKt.layout(modifier, measure);
    }

    /** Modifier.layoutId(id). */
    public static Modifier c(Modifier modifier, Object layoutId) {
        return LayoutIdKt.layoutId(modifier, layoutId);
    }
}
