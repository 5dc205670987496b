package Z;

/** Obfuscated Z.c_2: geometry Offset.Companion (b = Zero, packed). */
public final class c_2 {
    private c_2() {}

    public static final long b = 0L;
}
