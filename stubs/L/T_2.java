package L;

import androidx.compose.ui.MotionDurationScale;
import java.lang.reflect.Field;

/** Obfuscated L.T_2: foundation's FixedMotionDurationScale (d = its INSTANCE, a scale of 1 that ignores the system's animator duration scale), read from the library. */
public final class T_2 {
    private T_2() {}

    public static final MotionDurationScale d = read();

    private static MotionDurationScale read() {
        try {
            Field field = Class.forName("androidx.compose.foundation.FixedMotionDurationScale").getDeclaredField("INSTANCE");
            field.setAccessible(true);
            return (MotionDurationScale) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
