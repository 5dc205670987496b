package handles;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.List;

import app.async.HandleOffsetProvider;
import app.async.HandleState;
import cache.DrawCacheScope;
import graphics.ColorValue;
import lambdas.ProviderLambda;

/**
 * Stands for foundation's selection handle composables (AndroidSelectionHandles, internal) called with an explicit
 * composer: each hands on to the composable of HandleContent by its JVM signature.
 */
public final class HandleComposables {
    private HandleComposables() {}

    public static void selectionHandleIcon(Modifier modifier, ProviderLambda iconVisible, boolean isLeft, Composer composer, int changed) {
        HandleContent.SelectionHandleIcon(modifier, iconVisible, isLeft, composer, changed);
    }

    public static void selectionHandle(HandleOffsetProvider offsetProvider, boolean isStartHandle, ResolvedTextDirection direction,
                                       boolean handlesCrossed, Modifier modifier, Composer composer, int changed) {
        HandleContent.SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, modifier, composer, changed);
    }

    public static void directionHandle(boolean isStartHandle, ResolvedTextDirection direction, HandleState state, Composer composer, int changed) {
        HandleContent.TextFieldSelectionHandle(isStartHandle, direction, state, composer, changed);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        HandleContent.HandleSpacer(modifier, composer, changed);
    }

    /** createHandleImage: the handle's shape (a circle of the radius with its top-left quarter squared) as an alpha image. */
    public static ImageBitmap createHandleImage(DrawCacheScope scope, float radius) {
        return HandleImage.create(radius);
    }

    /** listOf over the colours of the array. */
    public static List<Color> asList(ColorValue[] colors) {
        return HandleImage.colors(colors);
    }
}
