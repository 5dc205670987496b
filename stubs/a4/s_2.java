// Obfuscated a4.s_2: R8-merged kotlin.text helpers (only the members the kept files call).
package a4;

public final class s_2 {
    private s_2() {}

    /** kotlin.text.startsWith(string, prefix, ignoreCase). */
    public static boolean X0(String string, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(string, prefix, ignoreCase);
    }
}
