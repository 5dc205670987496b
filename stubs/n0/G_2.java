package n0;

/** Obfuscated n0.G_2: Compose-internal Measurable (plain stand-in; F = parentData). */
public interface G_2 {
    Object F();
}
