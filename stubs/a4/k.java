package a4;

/** Obfuscated a4.k: kotlin.text.StringsKt (B1 = take). */
public final class k {
    private k() {}

    public static String B1(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }
}
