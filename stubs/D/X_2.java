package D;

/** Obfuscated D.X_2: Compose-internal RowColumnMeasureResult (plain stand-in; e = cross-axis size, f = end index, g = main-axis positions). */
public class X_2 {
    public int e;
    public int f;
    public int[] g;
}
