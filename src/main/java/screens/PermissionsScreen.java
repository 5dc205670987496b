package screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** screens.PermissionsScreen as lowered code calls it: show(onFinish) is the composable PermissionsPrompt of PermissionsPrompt.kt. */
public final class PermissionsScreen {
    private PermissionsScreen() {}

    public static void show(Function0<Unit> onFinish, Composer composer, int changed) {
        PermissionsPromptKt.PermissionsPrompt(onFinish, composer, changed);
    }
}
