// Stands for outlined helpers of the compiled form (a data class toString tail; a data class hashCode step).
package shared;

public final class ComposerHelper {
    private ComposerHelper() {}

    /** builder.append(value).append(closing).toString(). */
    public static String appendLongClosing(long value, String closing, StringBuilder builder) {
        return builder.append(value).append(closing).toString();
    }

    /** One hashCode step of a data class: (hash + value.hashCode()) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
