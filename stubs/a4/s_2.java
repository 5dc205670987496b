package a4;

/** Obfuscated a4.s_2: kotlin.text.StringsKt (R0 = isBlank). */
public final class s_2 {
    private s_2() {}

    public static boolean R0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
