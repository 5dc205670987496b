package magnifier;

import android.os.Build;

/** Stands for androidx.compose.foundation.isPlatformMagnifierSupported() (Magnifier_androidKt), at this device's API level. */
public final class MagnifierSupport {
    private MagnifierSupport() {}

    public static boolean isSupported() {
        return androidx.compose.foundation.Magnifier_androidKt.isPlatformMagnifierSupported(Build.VERSION.SDK_INT);
    }
}
