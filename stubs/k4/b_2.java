package k4;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Obfuscated k4.b_2: R8-outlined steps of a layout node's emission (key-hash update, materializer call). */
public final class b_2 {
    private b_2() {}

    /** Remembers the composite key hash and applies it to the node through the given setter. */
    public static void m(int hash, Composer updater, int value, Function2<?, Integer, ?> setCompositeKeyHash) {
        updater.updateRememberedValue(hash);
        @SuppressWarnings("unchecked")
        Function2<Object, Integer, kotlin.Unit> block = (Function2<Object, Integer, kotlin.Unit>) setCompositeKeyHash;
        updater.apply(value, block);
    }

    /** Runs the modifier materializer on the node, then opens the content's replaceable group. */
    @SuppressWarnings("unchecked")
    public static void n(int changed, Function3<?, ?, ?, ?> materializer, Object skippableUpdater, Composer composer, int key) {
        ((Function3<Object, Composer, Integer, Object>) materializer).invoke(skippableUpdater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
