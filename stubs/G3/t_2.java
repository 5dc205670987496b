package G3;

/** Obfuscated G3.t_2: R8-merged small helpers (v = equality of two packed int values). */
public final class t_2 {
    private t_2() {}

    public static boolean v(int a, int b) {
        return a == b;
    }
}
