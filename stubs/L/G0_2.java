package L;

/**
 * Obfuscated L.G0_2: Compose-internal TextFieldSize (plain stand-in): the inputs of a text field's minimum size
 * (a = layout direction, b = density, c = font family resolver, d = style, e = typeface) and f = that size, packed.
 */
public final class G0_2 {
    public androidx.compose.ui.unit.LayoutDirection a;
    public J0.b_2 b;
    public androidx.compose.ui.text.font.FontFamily.Resolver c;
    public androidx.compose.ui.text.TextStyle d;
    public Object e;
    public long f;
}
