package P;

/** Obfuscated P.b_2: geometry helpers (o = Offset(x, y) packed as float bits, C = a drag-and-drop node contains the offset). */
public final class b_2 {
    private b_2() {}

    public static long o(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static boolean C(W.d_2 node, long position) {
        return node.contains(position);
    }
}
