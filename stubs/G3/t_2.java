package G3;

/** Obfuscated G3.t_2: R8-merged small helpers (v = equality of two packed int values, f = Spacer, b, z, B and E material icons). */
public final class t_2 {
    private t_2() {}

    public static boolean v(int a, int b) {
        return a == b;
    }

    /** Holder of a cached material icon (Filled.Apps, built on first use by its caller). */
    public static androidx.compose.ui.graphics.vector.ImageVector b;

    /** androidx.compose.foundation.layout.Spacer(modifier). */
    public static void f(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed);
    }

    /** Icons.Outlined.Edit (a grid's edit control). */
    public static androidx.compose.ui.graphics.vector.ImageVector z() {
        return androidx.compose.material.icons.outlined.EditKt.getEdit(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** Icons.Filled.KeyboardArrowDown (a collapsed card's chevron). */
    public static androidx.compose.ui.graphics.vector.ImageVector B() {
        return androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Icons.Outlined.Info (an info hint). */
    public static androidx.compose.ui.graphics.vector.ImageVector E() {
        return androidx.compose.material.icons.outlined.InfoKt.getInfo(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }
}
