package app.ui.buysell;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * WalletUi as lowered code calls it (only the members the files in the build call): AnimatedTabs is Crossfade, the
 * tab shell's switch between tabs; readBoolean reads a flag state.
 */
public final class WalletUi {
    private WalletUi() {}

    /** Crossfade(targetState, modifier, animationSpec, label, content); a null modifier is Modifier. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void AnimatedTabs(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label,
                                    Function3 content, Composer composer, int changed) {
        CrossfadeKt.Crossfade(targetState, modifier != null ? modifier : Modifier.Companion, animationSpec, label,
            (Function3<Object, Composer, Integer, Unit>) content, composer, changed, 0);
    }

    public static boolean readBoolean(MutableState<?> state) {
        return ReadBooleanKt.readBoolean(state);
    }
}
