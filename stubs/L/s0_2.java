package L;

import androidx.compose.animation.core.AnimationSpec;
import java.lang.reflect.Field;

/** Obfuscated L.s0_2: foundation's TextFieldCursorKt (a = cursorAnimationSpec, the cursor's blink), read from the library. */
public final class s0_2 {
    private s0_2() {}

    public static final AnimationSpec<Float> a = read();

    @SuppressWarnings("unchecked")
    private static AnimationSpec<Float> read() {
        try {
            Field field = Class.forName("androidx.compose.foundation.text.TextFieldCursorKt").getDeclaredField("cursorAnimationSpec");
            field.setAccessible(true);
            return (AnimationSpec<Float>) field.get(null);
        } catch (ReflectiveOperationException e) {
            // If the lookup fails, class initialization fails, and every later use of s0_2 throws
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}
