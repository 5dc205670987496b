package measure;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Stands for LayoutKt.modifierMaterializerOf: the modifier's content block, called with a boxed SkippableUpdater. */
public final class LayoutMaterializer {
    private LayoutMaterializer() {}

    @SuppressWarnings("unchecked")
    public static Function3<Object, Composer, Integer, Unit> materializerOf(Modifier modifier) {
        return (Function3<Object, Composer, Integer, Unit>) (Object) n0.Y_2.i(modifier);
    }

    /** modifierMaterializerOf(modifier), as the lowered sheets name it. */
    public static Function3<Object, Composer, Integer, Unit> of(Modifier modifier) {
        return materializerOf(modifier);
    }
}
