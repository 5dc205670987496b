package D;

import androidx.compose.ui.unit.LayoutDirection;

/** Obfuscated D.W_2: Compose-internal PaddingValuesModifier node (plain stand-in; q = its padding values). */
public class W_2 {
    public Padding q;

    /** PaddingValues: a = left padding for a layout direction, d = top padding, in dp. */
    public interface Padding {
        float a(LayoutDirection layoutDirection);

        float d();
    }
}
