package a4;

/** Obfuscated a4.k: kotlin.text.StringsKt (B1 = take, E1 = trim, p1 = removePrefix, z1 = substringBefore). */
public final class k {
    private k() {}

    public static String B1(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    public static String z1(String string, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(string, delimiter, string);
    }

    /** kotlin.text.removePrefix(string, prefix). */
    public static String p1(String string, String prefix) {
        return kotlin.text.StringsKt.removePrefix(string, prefix);
    }

    /** kotlin.text.trim(CharSequence). */
    public static CharSequence E1(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
