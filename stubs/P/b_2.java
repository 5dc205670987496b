package P;

/** Obfuscated P.b_2: geometry helpers (o = Offset(x, y) packed as float bits, C = a drag-and-drop node contains the offset, d = a coin icon). */
public final class b_2 {
    private b_2() {}

    public static long o(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static boolean C(W.d_2 node, long position) {
        return node.contains(position);
    }

    /** The coin's icon (components.CoinIcon) at a size in dp, as lowered code calls it: (size, changed, composer, coin). */
    public static void d(int size, int changed, androidx.compose.runtime.Composer composer, String coin) {
        components.CoinIconKt.CoinIcon(coin, size, composer, 0);
    }

    /** painterResource(id). */
    public static androidx.compose.ui.graphics.painter.Painter R(int id, int changed, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
