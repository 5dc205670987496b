package q0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** Obfuscated q0.i0_2: androidx.compose.ui.platform.CompositionLocalsKt (e = LocalDensity, h = LocalFontFamilyResolver, k = LocalLayoutDirection). */
public final class i0_2 {
    private i0_2() {}

    public static final ProvidableCompositionLocal<Density> e = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<FontFamily.Resolver> h = CompositionLocalsKt.getLocalFontFamilyResolver();
    public static final ProvidableCompositionLocal<LayoutDirection> k = CompositionLocalsKt.getLocalLayoutDirection();
}
