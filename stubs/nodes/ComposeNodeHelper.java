// Stands for R8-outlined steps of a layout node's emission in the compiled form (same as k4.b_2).
package nodes;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeNodeHelper {
    private ComposeNodeHelper() {}

    public static void updateCompositeKeyHash(int hash, Composer updater, int value, Function2<?, Integer, ?> setter) {
        k4.b_2.m(hash, updater, value, setter);
    }

    public static void materializeContent(int changed, Function3<?, ?, ?, ?> materializer, Object skippableUpdater,
                                          Composer composer, int key) {
        k4.b_2.n(changed, materializer, skippableUpdater, composer, key);
    }

    /** The same steps under the compiled form's own names (m = updateCompositeKeyHash, n = materializeContent). */
    public static void m(int hash, Composer updater, int value, Function2<?, Integer, ?> setter) {
        updateCompositeKeyHash(hash, updater, value, setter);
    }

    public static void n(int changed, Function3<?, ?, ?, ?> materializer, Object skippableUpdater, Composer composer, int key) {
        materializeContent(changed, materializer, skippableUpdater, composer, key);
    }
}
