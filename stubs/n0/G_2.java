package n0;

/** Obfuscated n0.G_2: Compose-internal Measurable (plain stand-in; F = parentData, B = measure). */
public interface G_2 {
    Object F();

    /** measure(constraints): the placeable measured under the packed constraints. */
    S_2 B(long constraints);
}
