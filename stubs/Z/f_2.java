package Z;

/** Obfuscated Z.f_2: geometry Size's packed accessors (d = width, b = height; width in the high 32 bits). */
public final class f_2 {
    private f_2() {}

    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** The boxed form: a Size's packed value. */
    public long a;

    public f_2(long packed) {
        this.a = packed;
    }
}
