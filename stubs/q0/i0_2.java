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

    /**
     * ProvideAndroidCompositionLocals(owner, content) as the compiled code calls it: owner and uriHandler are the
     * Compose-internal stand-ins (q0.t_2, q0.Z_2), which hold no locals to provide; the content runs.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(t_2 owner, Z_2 uriHandler, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
