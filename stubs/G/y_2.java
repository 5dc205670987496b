package G;

/** Obfuscated G.y_2: Compose-internal LazyLayoutItemProvider (plain stand-in; b = item count). */
public interface y_2 {
    int b();
}
