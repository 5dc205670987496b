package Z;

/** Obfuscated Z.c_2: geometry Offset.Companion (b = Zero, packed). */
public final class c_2 {
    private c_2() {}

    /** An Offset boxed (a = box-impl, k = unbox-impl). */
    private long packed;

    public static c_2 a(long packed) {
        c_2 box = new c_2();
        box.packed = packed;
        return box;
    }

    public long k() {
        return packed;
    }

    /** The boxed Offset's packed value, read as a property (SelectionHandlerLambda's tap position). */
    public long getA() {
        return packed;
    }

    public static final long b = 0L;
}
