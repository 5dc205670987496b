package bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** Bridge for the file facade androidx.compose.runtime.saveable.RememberSaveableKt. */
public final class RememberSaveableKt {
    private RememberSaveableKt() {}

    /** rememberSaveable(vararg inputs, saver, key, init) by its JVM signature: ($composer, $changed, $default). */
    public static <T> T rememberSaveable(Object[] inputs, Saver<T, ?> saver, String key, Function0<? extends T> init,
                                         Composer composer, int changed, int defaults) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(
            inputs, saver, key, init, composer, changed, defaults);
    }
}
