package C0;

import androidx.compose.ui.text.font.FontWeight;

/** Obfuscated C0.B_2: the FontWeight companion's constants (i = Normal, j = Medium, k = SemiBold, l = Bold). */
public final class B_2 {
    private B_2() {}

    public static final FontWeight i = FontWeight.Companion.getNormal();
    public static final FontWeight j = FontWeight.Companion.getMedium();
    public static final FontWeight k = FontWeight.Companion.getSemiBold();
    public static final FontWeight l = FontWeight.Companion.getBold();
}
