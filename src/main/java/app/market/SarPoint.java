/*
 * Immutable pair of a double value and a boolean flag, with value equality, a matching hash and a
 * readable string form.
 */
package app.market;

public final class SarPoint {
    public final double v;
    public final boolean bullish;

    public SarPoint(double v, boolean bullish) {
        this.v = v;
        this.bullish = bullish;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SarPoint)) {
            return false;
        } else {
            SarPoint point = (SarPoint)other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. The flag
            // must also match.
            if (Double.compare(this.v, point.v) != 0) {
                return false;
            } else {
                return this.bullish == point.bullish;
            }
        }
    }

    public final int hashCode() {
        int hash = Double.hashCode(this.v);
        // Boolean.hashCode gives 1231 for true and 1237 for false. So v 0.0 with bullish true
        // hashes to 0 * 31 + 1231 = 1231.
        return Boolean.hashCode(this.bullish) + hash * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SarPoint(v=");
        builder.append(this.v);
        builder.append(", bullish=");
        builder.append(this.bullish);
        builder.append(')');
        return builder.toString();
    }
}
