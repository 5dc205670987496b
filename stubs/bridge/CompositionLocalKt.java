package bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/** Bridge for the file facade androidx.compose.runtime.CompositionLocalKt: CompositionLocalProvider with an explicit composer. */
public final class CompositionLocalKt {
    private CompositionLocalKt() {}

    @SuppressWarnings("unchecked")
    public static void CompositionLocalProvider(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, ?> content,
                                                Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value,
            (Function2<Composer, Integer, kotlin.Unit>) content, composer, changed);
    }
}
