package Z2;

import androidx.compose.ui.unit.LayoutDirection;

/** Obfuscated Z2.b_2: Compose-internal CrossAxisAlignment (plain stand-in; e = align within the given free size). */
public abstract class b_2 {
    public abstract int e(int size, LayoutDirection layoutDirection);
}
