package a;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Obfuscated a.a_2: holder of a cached material icon (e = Filled.CloudOff, built on first use by its caller). */
public final class a_2 {
    private a_2() {}

    public static ImageVector e;
}
