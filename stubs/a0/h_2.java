package a0;

/** Obfuscated a0.h_2: graphics Path (plain stand-in holding an android.graphics.Path). */
public class h_2 {
    public final android.graphics.Path a = new android.graphics.Path();
}
