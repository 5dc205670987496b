package P;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;

/** Obfuscated P.g_2: R8-merged static helpers; only the members the kept files call (J = TextStyle.resolveDefaults). */
public final class g_2 {
    private g_2() {}

    public static TextStyle J(TextStyle style, LayoutDirection direction) {
        return TextStyleKt.resolveDefaults(style, direction);
    }
}
