package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Obfuscated androidx.compose.ui.graphics.a_2: GraphicsLayerModifierKt (a = Modifier.graphicsLayer(block)). */
public final class a_2 {
    private a_2() {}

    /**
     * Unchecked cast: a mistyped block fails only when invoked.
     */
    @SuppressWarnings("unchecked")
    public static Modifier a(Modifier modifier, Function1<?, ?> block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1<? super GraphicsLayerScope, Unit>) block);
    }
}
