package a0;

/** Obfuscated a0.Q_2: boxed TransformOrigin (a = packed value; b = TransformOrigin.Center packed). */
public final class Q_2 {
    public static final long b = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);

    public final long a;

    public Q_2(long a) {
        this.a = a;
    }
}
