package R;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Stands for material3's buttons as the lowered dialogs call them (ModalSheet = TextButton with its default mask). */
public final class BottomSheetComposables {
    private BottomSheetComposables() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ModalSheet(Function0<Unit> onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, enabled, (androidx.compose.ui.graphics.Shape) shape,
                (androidx.compose.material3.ButtonColors) colors, (androidx.compose.material3.ButtonElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, content, composer, changed, defaults);
    }

    /** material3's DropdownMenuItem as R.ComposableLambdaWrapper 0 redraws it (hands on to R.MenuItems). */
    public static void menuItem(Object text, Function0<Unit> onClick, Modifier modifier, Object leadingIcon, Object trailingIcon, boolean enabled,
            androidx.compose.material3.MenuItemColors colors, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Composer composer, int changed) {
        MenuItems.INSTANCE.itemContent(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource, composer, changed);
    }
    /** The lowered screens' button with a content slot (TextButton, as ModalSheet). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void actionButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ModalSheet(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /** SwitchDefaults.colors with the checked/unchecked thumb and track colours, packed as longs (R.SwitchComponent). */
    public static androidx.compose.material3.SwitchColors toggleColors(long checkedThumb, long checkedTrack, long uncheckedThumb,
            long uncheckedTrack, Composer composer, int changed, int defaults) {
        // The changed and defaults arguments are dropped, so a colour the caller marked as
        // defaulted still goes on as the value that was passed, not as the library default.
        return SwitchComponent.INSTANCE.colors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, composer);
    }
}
