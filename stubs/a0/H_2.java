package a0;

/** Obfuscated a0.H_2: Compose-internal GraphicsLayerScope (plain stand-in; d = scaleX, e = scaleY, b = alpha, g = transform origin). */
public interface H_2 {
    void d(float scaleX);

    void e(float scaleY);

    void b(float alpha);

    void g(long transformOrigin);
}
