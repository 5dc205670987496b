package F;

/** Obfuscated F.h_2: Compose-internal LazyGridInterval (plain stand-in: its span, content type and item content). */
public final class h_2 {
    public final Object span;
    public final Object type;
    public final Object item;

    public h_2(Object span, Object type, Object item) {
        this.span = span;
        this.type = type;
        this.item = item;
    }
}
