package D;

import androidx.compose.foundation.layout.InsetsPaddingModifier;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Obfuscated D.J_2: androidx.compose.foundation.layout.InsetsPaddingModifier (Kotlin-internal, so Kotlin code can't
 * build it): a Modifier that hands every fold to the library's own modifier for the given insets.
 */
public final class J_2 implements Modifier {
    private final Modifier modifier;

    public J_2(WindowInsets insets) {
        modifier = new InsetsPaddingModifier(insets);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return modifier.all(predicate);
    }
}
