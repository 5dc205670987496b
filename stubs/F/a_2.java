package F;

/** Obfuscated F.a_2: Compose-internal GridCells.Fixed (plain stand-in; a = the column count). */
public final class a_2 {
    public final int a;

    public a_2(int count) {
        this.a = count;
    }
}
