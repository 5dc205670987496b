// Stands for R8-outlined steps of Kotlin's generated data-class members (hashCode folding, toString closing).
package support;

public final class ComposeNodeHelper {
    private ComposeNodeHelper() {}

    /** (hash + Float.hashCode(value)) * multiplier: one step of a generated hashCode. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** (hash + Boolean.hashCode(value)) * multiplier: one step of a generated hashCode. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends the last value and the closing character of a generated toString. */
    public static String appendClosing(StringBuilder builder, float value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
