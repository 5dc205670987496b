package U;

import androidx.compose.ui.Alignment;

/** Obfuscated U.b_2: androidx.compose.ui.Alignment.Companion (d = TopStart, h = Center, l = m = CenterVertically, o = Start, p = CenterHorizontally, q = End). */
public final class b_2 {
    private b_2() {}

    public static final Alignment d = Alignment.Companion.getTopStart();
    public static final Alignment h = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal o = Alignment.Companion.getStart();
    public static final Alignment.Horizontal p = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal q = Alignment.Companion.getEnd();

    public static final Alignment.Vertical l = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical m = Alignment.Companion.getCenterVertically();
}
