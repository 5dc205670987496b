package n0;

import androidx.compose.ui.layout.ContentScale;

/** Obfuscated n0.i_2: androidx.compose.ui.layout.ContentScale.Companion (a = Fit). */
public final class i_2 {
    private i_2() {}

    public static final ContentScale a = ContentScale.Companion.getFit();
}
