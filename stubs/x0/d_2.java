package x0;

/** Obfuscated x0.d_2: Compose-internal AnnotatedString.Range (plain stand-in; a = item, b = start, c = end, d = tag). */
public class d_2 {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public d_2(Object item, int start, int end, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }
}
