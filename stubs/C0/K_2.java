package C0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

/** Obfuscated C0.K_2: R8-outlined Compose helpers (group starts with a remembered-value read; node updater sets; g = an icon path begun with moveTo; x = isTraceInProgress; m = string concatenation). */
public final class K_2 {
    private K_2() {}

    /** startReplaceableGroup(outer), startReplaceableGroup(inner), then composer.rememberedValue(). */
    public static Object h(int outerKey, int innerKey, Composer composer) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }

    /** Updater(composer): set the measure policy and the composition locals of the node being emitted. */
    public static Composer f(Composer composer, Object measurePolicy, Function2<?, ?, ?> setMeasurePolicy,
                             CompositionLocalMap locals, Function2<?, ?, ?> setLocals) {
        Composer updater = bridge.Updater.constructor_impl(composer);
        bridge.Updater.set_impl_2(updater, measurePolicy, setMeasurePolicy);
        bridge.Updater.set_impl_2(updater, locals, setLocals);
        return updater;
    }

    /** A material icon's PathBuilder started with moveTo(x, y). */
    public static d4.l_2 g(float x, float y) {
        d4.l_2 path = new d4.l_2(1, false);
        path.l(x, y);
        return path;
    }

    /** ComposerKt.isTraceInProgress(). */
    public static boolean x(Composer composer) {
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    /** One step of a data-class hashCode: (hash + value) * multiplier for an int field. */
    public static int c(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hashCode: (hash + value.hashCode()) * multiplier for a String field. */
    public static int d(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** An outlined string concatenation: a + b. */
    public static String m(String a, String b) {
        return a + b;
    }

    /** Closes an inline Box inside an inline Row: the box's content group, node and groups, then the row's; then ComposerKt.isTraceInProgress(). */
    public static boolean v(Composer composer) {
        for (int i = 0; i < 2; i++) {
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }
}
