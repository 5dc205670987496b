package p0;

/**
 * Obfuscated p0.X_2 (a Compose UI-node class; no reading names it): plain stand-in whose constant E is an opaque
 * marker object, as the settings list's fallback row passes it on.
 */
public final class X_2 {
    private X_2() {}

    public static final Object E = new Object();
}
