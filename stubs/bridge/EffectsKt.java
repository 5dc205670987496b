package bridge;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Bridge for the file facade androidx.compose.runtime.EffectsKt (LaunchedEffect by its JVM signature). */
public final class EffectsKt {
    private EffectsKt() {}

    /** block is a suspend CoroutineScope.() -> Unit, which Java sees as a Function2 of the scope and a continuation. */
    @SuppressWarnings("unchecked")
    public static void LaunchedEffect(Object key, Object block, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key,
            (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, composer, changed);
    }
}
