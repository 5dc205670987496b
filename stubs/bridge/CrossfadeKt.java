package bridge;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Bridge for the file facade androidx.compose.animation.CrossfadeKt: Crossfade by its JVM signature. The content comes
 * as Object: a ComposableLambda is also a Function2, so Kotlin's checked cast to a 3-argument function type refuses it.
 */
public final class CrossfadeKt {
    private CrossfadeKt() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void Crossfade(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label,
                                 Object content, Composer composer, int changed) {
        androidx.compose.animation.CrossfadeKt.Crossfade(targetState, modifier != null ? modifier : Modifier.Companion,
            animationSpec, label, (Function3<Object, Composer, Integer, Unit>) content, composer, changed, 0);
    }
}
