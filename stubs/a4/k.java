package a4;

/** Obfuscated a4.k: kotlin.text.StringsKt (B1 = take, p1 = removePrefix). */
public final class k {
    private k() {}

    public static String B1(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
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
