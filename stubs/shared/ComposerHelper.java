// Stands for an outlined StringBuilder helper of the compiled form (a data class toString tail).
package shared;

public final class ComposerHelper {
    private ComposerHelper() {}

    /** builder.append(value).append(closing).toString(). */
    public static String appendLongClosing(long value, String closing, StringBuilder builder) {
        return builder.append(value).append(closing).toString();
    }
}
