/*
 * Immutable holder of the three doubles k, d and j, compared, hashed and printed field by field.
 */
package app.market;

import androidx.camera.core.impl.g_2;

public final class KdjPoint {
    public final double k;
    public final double d;
    public final double j;

    public KdjPoint(double k, double d, double j) {
        this.k = k;
        this.d = d;
        this.j = j;
    }

    /**
     * The class is final, so only other KdjPoint objects can be equal. Each double is checked with
     * Double.compare, which treats NaN as equal to NaN and 0.0 as different from -0.0.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KdjPoint)) {
            return false;
        } else {
            KdjPoint point = (KdjPoint)other;
            if (Double.compare(this.k, point.k) != 0) {
                return false;
            } else if (Double.compare(this.d, point.d) != 0) {
                return false;
            } else {
                return Double.compare(this.j, point.j) == 0;
            }
        }
    }

    public final int hashCode() {
        // All three fields enter the hash, so it stays consistent with equals.
        return Double.hashCode(this.j) + g_2.c(Double.hashCode(this.k) * 31, 31, this.d);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("KdjPoint(k=");
        builder.append(this.k);
        builder.append(", d=");
        builder.append(this.d);
        builder.append(", j=");
        builder.append(this.j);
        builder.append(')');
        return builder.toString();
    }
}
