package bridge;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Bridge for the file facade androidx.compose.runtime.EffectsKt (LaunchedEffect, DisposableEffect, createCompositionCoroutineScope by their JVM signatures). */
public final class EffectsKt {
    private EffectsKt() {}

    /** block is a suspend CoroutineScope.() -> Unit, which Java sees as a Function2 of the scope and a continuation. */
    @SuppressWarnings("unchecked")
    public static void LaunchedEffect(Object key, Object block, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key,
            (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, composer, changed);
    }

    /** effect is a DisposableEffectScope.() -> DisposableEffectResult. */
    @SuppressWarnings("unchecked")
    public static void DisposableEffect(Object key, Object effect, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key,
            (kotlin.jvm.functions.Function1<? super androidx.compose.runtime.DisposableEffectScope,
                ? extends androidx.compose.runtime.DisposableEffectResult>) effect, composer, changed);
    }

    public static CoroutineScope createCompositionCoroutineScope(kotlin.coroutines.CoroutineContext context, Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(context, composer);
    }
}
