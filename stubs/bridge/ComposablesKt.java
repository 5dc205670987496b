package bridge;

import androidx.compose.runtime.Composer;

/** Bridge for the file facade androidx.compose.runtime.ComposablesKt (currentCompositeKeyHash, invalidApplier). */
public final class ComposablesKt {
    private ComposablesKt() {}

    /** The composable property getter `currentCompositeKeyHash` by its JVM signature. */
    public static int getCurrentCompositeKeyHash(Composer composer, int changed) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    public static void invalidApplier() { androidx.compose.runtime.ComposablesKt.invalidApplier(); }
}
