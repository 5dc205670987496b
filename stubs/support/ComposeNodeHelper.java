// Stands for an outlined helper of the compiled form (a data class hashCode step over a float field).
package support;

public final class ComposeNodeHelper {
    private ComposeNodeHelper() {}

    /** (hash + value.hashCode()) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
