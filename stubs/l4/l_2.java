package l4;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Obfuscated l4.l_2: cached material icon getters and createFailure (R8-merged). */
public final class l_2 {
    private l_2() {}

    /** Icons.Outlined.Shield (the security banner). */
    public static androidx.compose.ui.graphics.vector.ImageVector C() {
        return androidx.compose.material.icons.outlined.ShieldKt.getShield(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** Icons.Filled.Check (a ticked box). */
    public static androidx.compose.ui.graphics.vector.ImageVector u() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Star (the About badge). */
    public static androidx.compose.ui.graphics.vector.ImageVector x() {
        return androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** kotlin.ResultKt.createFailure: a failed result holding the exception. */
    public static Object p(Throwable exception) {
        return new F3.h_2(exception);
    }

    /** Icons.Filled.KeyboardArrowDown (a picker row's chevron). */
    public static androidx.compose.ui.graphics.vector.ImageVector t() {
        return androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
