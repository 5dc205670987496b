package a0;

/** Obfuscated a0.d_2: AndroidCanvas helpers (a = nativeCanvas). */
public final class d_2 {
    private d_2() {}

    public static android.graphics.Canvas a(q_2 canvas) {
        return canvas.a;
    }
}
