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

    /** CornerRadius(x, y) packed as float bits, x in the high 32 bits. */
    public static long b(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** OkHttp's task log: the queue, the message padded to 22 characters and the task, at FINE. */
    public static void m(g4.a_2 task, Object queue, String message) {
        g4.d_2.j.fine(queue + " " + String.format("%-22s", message) + ": " + task);
    }

    /** A duration in nanoseconds as the task log shows it: whole s, ms or µs, right-aligned to 6 characters. */
    public static String y(long ns) {
        String text;
        if (ns <= -999_500_000L || ns >= 999_500_000L) text = ((ns + 500_000_000L) / 1_000_000_000L) + " s ";
        else if (ns <= -999_500L || ns >= 999_500L) text = ((ns + 500_000L) / 1_000_000L) + " ms";
        else text = ((ns + 500L) / 1_000L) + " µs";
        return String.format("%6s", text);
    }

    /** Modifier.verticalScroll(state) with its defaults. */
    public static androidx.compose.ui.Modifier P(androidx.compose.ui.Modifier modifier, z.A0_2 state) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state.getState(), true, null, false);
    }

    /** rememberScrollState() with its default initial value. */
    public static z.A0_2 I(androidx.compose.runtime.Composer composer) {
        return new z.A0_2(androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1));
    }
}
