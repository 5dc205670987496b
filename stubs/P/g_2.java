package P;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;

/** Obfuscated P.g_2: R8-merged static helpers; only the members the kept files call (J = TextStyle.resolveDefaults, q = Modifier.clip). */
public final class g_2 {
    private g_2() {}

    /** Modifier.clip(shape). */
    public static androidx.compose.ui.Modifier q(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    public static TextStyle J(TextStyle style, LayoutDirection direction) {
        return TextStyleKt.resolveDefaults(style, direction);
    }
}
