package P;

/** Obfuscated P.e_2: geometry Size packing (h = Size(width, height) as float bits, width in the high 32 bits); k = material3 Icon(imageVector, contentDescription = null). */
public final class e_2 {
    private e_2() {}

    public static long h(int width, int height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static long h(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** Icon(imageVector, contentDescription = null) with its other parameters left to their defaults. */
    public static void k(androidx.compose.ui.graphics.vector.ImageVector imageVector, androidx.compose.runtime.Composer composer, int changed) {
        R.IconKt.INSTANCE.Icon(imageVector, null, null, 0L, composer, changed, 12);
    }
}
