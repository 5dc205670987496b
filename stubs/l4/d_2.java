package l4;

/** Obfuscated l4.d_2: IntOffset packing (b = IntOffset(x, y): x in the high 32 bits, y in the low 32 bits). */
public final class d_2 {
    private d_2() {}

    public static long b(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** Icons.Outlined.Sell (Sell). */
    public static androidx.compose.ui.graphics.vector.ImageVector w() {
        return androidx.compose.material.icons.outlined.SellKt.getSell(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** Icons.Outlined.SwapHoriz (Convert). */
    public static androidx.compose.ui.graphics.vector.ImageVector A() {
        return androidx.compose.material.icons.outlined.SwapHorizKt.getSwapHoriz(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** Icons.AutoMirrored.Outlined.HelpOutline (the help center's bar). */
    public static androidx.compose.ui.graphics.vector.ImageVector l() {
        return androidx.compose.material.icons.automirrored.outlined.HelpOutlineKt.getHelpOutline(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE);
    }
}
