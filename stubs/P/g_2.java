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

    /** CornerRadius(x, y) packed as float bits, x in the high 32 bits. */
    public static long b(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
