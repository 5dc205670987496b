package packing;

/** Stands for androidx.compose.ui.unit.IntSize(width, height) as its packed value (width in the high 32 bits). */
public final class SizePacking {
    private SizePacking() {}

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
