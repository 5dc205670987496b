package a0;

/** Obfuscated a0.Q_2: boxed TransformOrigin (a = packed value). */
public final class Q_2 {
    public final long a;

    public Q_2(long a) {
        this.a = a;
    }
}
