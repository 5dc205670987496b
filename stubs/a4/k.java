// Obfuscated a4.k: R8-merged kotlin.text helpers (only the members the kept files call).
package a4;

public final class k {
    private k() {}

    /** kotlin.text.removePrefix(string, prefix). */
    public static String p1(String string, String prefix) {
        return kotlin.text.StringsKt.removePrefix(string, prefix);
    }
}
