package D;

import java.util.List;

/**
 * Obfuscated D.Z_2: Compose-internal RowColumnMeasurementHelper (plain stand-in; a = measurables, b = orientation,
 * e = default cross-axis alignment, f = placeables).
 */
public class Z_2 {
    public List<?> a;
    public int b;
    public Z2.b_2 e;
    public n0.S_2[] f;
}
