// Obfuscated helper of the compiled form (R8-outlined hash step of a data class; Compose group and node steps):
// only the members the kept files call.
package androidx.camera.core.impl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    private g_2() {}

    /** One step of a data-class hashCode: (hash + Double.hashCode(value)) * multiplier. */
    public static int c(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** Closes the open replaceable group, opens the next one under key, and returns composer.changed(value). */
    public static boolean B(Composer composer, int key, Object value) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.changed(value);
    }

    /** Updater sets of a node: measure policy and composition locals; returns the composite key hash setter. */
    public static Function2<ComposeUiNode, Integer, kotlin.Unit> u(Composer updater, Object measurePolicy, Composer same,
                                                                  CompositionLocalMap locals) {
        C0.K_2.f(updater, measurePolicy, p0.i_2.e, locals, p0.i_2.d);
        return p0.i_2.f;
    }

    /** The tail of a data-class toString: appends an int field, the next label, a value and the closing text. */
    public static String p(StringBuilder sb, int value, String label, String next, String end) {
        sb.append(value);
        sb.append(label);
        sb.append(next);
        sb.append(end);
        return sb.toString();
    }

    /** (value - center) * scale + offset: a level moved about its centre and shifted, as the wave line draws it. */
    public static float b(float value, float center, float scale, float offset) {
        return (value - center) * scale + offset;
    }
}
