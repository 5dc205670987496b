package n0;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/** Obfuscated n0.Y_2: androidx.compose.ui.layout.LayoutKt (i = modifierMaterializerOf). */
public final class Y_2 {
    private Y_2() {}

    public static ComposableLambda i(Modifier modifier) {
        return (ComposableLambda) (Object) androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
    }

    /** SubcomposeLayout(state, modifier, measurePolicy), called with an explicit composer. */
    public static void c(androidx.compose.ui.layout.SubcomposeLayoutState state, Modifier modifier,
                         kotlin.jvm.functions.Function2 measurePolicy, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.layout.SubcomposeLayoutKt.SubcomposeLayout(state, modifier, measurePolicy, composer, changed, 0);
    }
}
