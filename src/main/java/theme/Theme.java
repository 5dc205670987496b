package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * theme.Theme as lowered code calls it (convention: an app composable that lowered code reaches by a class name gets a
 * Java class of that name whose static method, of the called shape, calls the plain composable by its JVM signature).
 * AppTheme is the composable AppTheme of AppTheme.kt; bannerBackground is the offline banner's colour, packed as
 * lowered code passes a Color.
 */
public final class Theme {
    private Theme() {}

    public static final long bannerBackground = ColorKt.Color(0xFFC0392B);

    /** content is a composable lambda of any return type (lowered code hands in a ComposableLambda). */
    @SuppressWarnings("unchecked")
    public static void AppTheme(Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        AppThemeKt.AppTheme((Function2<? super Composer, ? super Integer, Unit>) (Function2<?, ?, ?>) content, composer, changed);
    }
}
