package bridge;

/**
 * Bridge (convention: package `bridge` holds one same-named class per library file facade or value-class member
 * set that lowered Compose code calls; the calling file imports it from here and its call lines stay).
 * Stands for the file facade androidx.compose.runtime.ComposerKt, which Kotlin can't name.
 */
public final class ComposerKt {
    private ComposerKt() {}

    public static boolean isTraceInProgress() { return androidx.compose.runtime.ComposerKt.isTraceInProgress(); }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        androidx.compose.runtime.ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void traceEventEnd() { androidx.compose.runtime.ComposerKt.traceEventEnd(); }
}
