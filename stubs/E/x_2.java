package E;

/** Obfuscated E.x_2: Compose-internal LazyListMeasuredItem (plain stand-in; b = place in the placement scope). */
public interface x_2 {
    void b(n0.Q_2 scope);
}
