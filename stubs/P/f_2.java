package P;

/** Obfuscated P.f_2: text range packing (s = TextRange(start, end), start in the high 32 bits; J = Int.coerceIn). */
public final class f_2 {
    private f_2() {}

    public static long s(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** coerceIn(value, min, max). */
    public static int J(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(value, min, max) for floats. */
    public static float I(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** start until end. */
    public static kotlin.ranges.IntRange k0(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /** r(amount): the gap composable, restarted by app.ui.p2p.RecomposeLambda with the same arguments. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void r(float amount, androidx.compose.runtime.Composer composer, int changed, int index) {
        androidx.compose.runtime.Composer c = composer.startRestartGroup(-1181931966);
        Gap.gap(amount, c, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) scope.updateScope((kotlin.jvm.functions.Function2) new app.ui.p2p.RecomposeLambda(amount, changed, index));
    }

    /** foundation Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) with its defaults. */
    public static void j(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
