package D0;

/** Obfuscated D0.y_2: Compose-internal TextFieldValue (plain stand-in; a = annotated text, b = selection as a packed TextRange). */
public class y_2 {
    public x0.e_2 a;
    public long b;
}
