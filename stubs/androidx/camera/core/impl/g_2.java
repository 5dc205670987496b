// Obfuscated helper of the compiled form (R8-outlined hash step of a data class): only the members the kept files call.
package androidx.camera.core.impl;

public final class g_2 {
    private g_2() {}

    /** One step of a data-class hashCode: (hash + Double.hashCode(value)) * multiplier. */
    public static int c(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }
}
