package a4;

/** Obfuscated a4.s_2: kotlin.text.StringsKt (R0 = isBlank, X0 = startsWith). */
public final class s_2 {
    private s_2() {}

    public static boolean R0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** kotlin.text.startsWith(string, prefix, ignoreCase). */
    public static boolean X0(String string, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(string, prefix, ignoreCase);
    }
}
