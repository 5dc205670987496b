package x0;

/** Obfuscated x0.B_2: TextRange helpers on a packed range (start high 32 bits, end low): b = collapsed, e = min, d = max. */
public final class B_2 {
    private B_2() {}

    public static boolean b(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static int e(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int d(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
