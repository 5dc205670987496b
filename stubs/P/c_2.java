package P;

import android.graphics.RectF;

/** Obfuscated P.c_2: geometry Rect from a packed Offset and Size (n); plain stand-in giving an android RectF. */
public final class c_2 {
    private c_2() {}

    public static RectF n(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new RectF(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }

    /** The gallery picker's MIME filter, an outlined constant: "image/*". */
    public static String m() {
        return "image/*";
    }
}
