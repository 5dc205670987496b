package J0;

/** Obfuscated J0.i_2: boxed IntOffset (a packs x in the high 32 bits, y in the low 32 bits; b = zero). */
public final class i_2 {
    public static final long b = 0L;
    public final long a;

    public i_2(long a) {
        this.a = a;
    }
}
