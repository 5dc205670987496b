package L;

/** Obfuscated L.o0_2: a text field's press observer as the copied gesture code calls it (d = pressed, c = every pointer up). */
public interface o0_2 {
    void d();

    void c();
}
