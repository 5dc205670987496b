package a0;

/** Obfuscated a0.h_2: graphics Path (plain stand-in holding an android.graphics.Path; f = moveTo, e = lineTo, c = close). */
public class h_2 {
    public final android.graphics.Path a = new android.graphics.Path();

    public void f(float x, float y) {
        a.moveTo(x, y);
    }

    public void e(float x, float y) {
        a.lineTo(x, y);
    }

    public void c() {
        a.close();
    }
}
