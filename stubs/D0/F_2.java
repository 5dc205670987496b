package D0;

/** Obfuscated D0.F_2: Compose-internal TextInputSession (plain stand-in; a = updateState(old, new)). */
public interface F_2 {
    void a(y_2 oldValue, y_2 newValue);
}
