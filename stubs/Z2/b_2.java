package Z2;

import androidx.compose.ui.unit.LayoutDirection;

/** Obfuscated Z2.b_2: Compose-internal CrossAxisAlignment (plain stand-in; e = align within the given free size). */
public abstract class b_2 {
    /**
     * Takes only size and direction here; Compose's CrossAxisAlignment.align also takes the
     * placeable and alignment-line position.
     */
    public abstract int e(int size, LayoutDirection layoutDirection);

    /** Icons.Outlined.SupportAgent (Support). */
    public static androidx.compose.ui.graphics.vector.ImageVector r() {
        return androidx.compose.material.icons.outlined.SupportAgentKt.getSupportAgent(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** Icons.Outlined.Savings (Earn). */
    public static androidx.compose.ui.graphics.vector.ImageVector t() {
        return androidx.compose.material.icons.outlined.SavingsKt.getSavings(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** Icons.Filled.Clear (Clear). */
    public static androidx.compose.ui.graphics.vector.ImageVector p() {
        return androidx.compose.material.icons.filled.ClearKt.getClear(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
