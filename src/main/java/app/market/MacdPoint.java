/*
 * Immutable holder of the three doubles dif, dea and hist, with equality, hashing and a string
 * form that all cover every field.
 */
package app.market;

import androidx.camera.core.impl.g_2;

public final class MacdPoint {
    public final double dif;
    public final double dea;
    public final double hist;

    public MacdPoint(double dif, double dea, double hist) {
        this.dif = dif;
        this.dea = dea;
        this.hist = hist;
    }

    /**
     * The class is final, so only MacdPoint objects can match. Double.compare makes NaN equal to
     * itself and 0.0 unequal to -0.0, which is consistent with Double.hashCode.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MacdPoint)) {
            return false;
        } else {
            MacdPoint point = (MacdPoint)other;
            if (Double.compare(this.dif, point.dif) != 0) {
                return false;
            } else if (Double.compare(this.dea, point.dea) != 0) {
                return false;
            } else {
                return Double.compare(this.hist, point.hist) == 0;
            }
        }
    }

    public final int hashCode() {
        // dif and dea feed the helper, and hist's hash is added, so all fields compared in equals
        // affect the result.
        return Double.hashCode(this.hist) + g_2.c(Double.hashCode(this.dif) * 31, 31, this.dea);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("MacdPoint(dif=");
        builder.append(this.dif);
        builder.append(", dea=");
        builder.append(this.dea);
        builder.append(", hist=");
        builder.append(this.hist);
        builder.append(')');
        return builder.toString();
    }
}
