package F;

/** Obfuscated F.w_2: Compose-internal LazyGridSlots (plain stand-in: the column sizes and their start positions). */
public final class w_2 {
    public final int[] sizes;
    public final int[] positions;

    public w_2(int[] sizes, int[] positions) {
        this.sizes = sizes;
        this.positions = positions;
    }
}
