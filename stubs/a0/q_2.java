package a0;

import android.graphics.RectF;

/** Obfuscated a0.q_2: graphics Canvas (plain stand-in over an android.graphics.Canvas; t = drawPath, i = save, r = restore, h = clipRect). */
public class q_2 {
    public final android.graphics.Canvas a;

    public q_2(android.graphics.Canvas canvas) {
        this.a = canvas;
    }

    public void t(h_2 path, android.graphics.Paint paint) {
        a.drawPath(path.a, paint);
    }

    public void i() {
        a.save();
    }

    public void r() {
        a.restore();
    }

    public static void h(q_2 canvas, RectF bounds) {
        canvas.a.clipRect(bounds);
    }
}
