package D;

/**
 * Obfuscated D.Z_2, a name the compiled form gives two classes: Compose-internal RowColumnMeasurementHelper
 * (a = measurables, b = orientation, e = default cross-axis alignment, f = placeables) and OkHttp's internal
 * Http1ExchangeCodec (a = the buffered sink q4.A_2, b = state, d = the connection h4.k, e = the buffered source
 * q4.C_2). A plain stand-in: a and e are typed loosely, as both callers cast them.
 */
public class Z_2 {
    public Object a;
    public int b;
    public Object d;
    public Object e;
    public n0.S_2[] f;
}
