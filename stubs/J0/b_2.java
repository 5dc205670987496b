package J0;

/** Obfuscated J0.b_2: Compose-internal Density (plain stand-in; h0 = roundToPx of a Dp value). */
public interface b_2 {
    int h0(float dp);
}
