/*
 * Immutable pair of a double value and a boolean up flag, with value equality, a matching hash and
 * a readable string form. getV returns the double alone.
 */
package app.market;

public final class SuperPoint {
    public final double v;
    public final boolean up;

    public SuperPoint(double v, boolean up) {
        this.v = v;
        this.up = up;
    }

    public final double getV() {
        return this.v;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuperPoint)) {
            return false;
        } else {
            SuperPoint point = (SuperPoint)other;
            // Double.compare makes NaN equal to itself and 0.0 different from -0.0, and the flag
            // must match as well.
            if (Double.compare(this.v, point.v) != 0) {
                return false;
            } else {
                return this.up == point.up;
            }
        }
    }

    public final int hashCode() {
        int hash = Double.hashCode(this.v);
        // Example: v 0.0 with up false gives 0 * 31 + 1237 = 1237, because Boolean.hashCode(false)
        // is 1237.
        return Boolean.hashCode(this.up) + hash * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SuperPoint(v=");
        builder.append(this.v);
        builder.append(", up=");
        builder.append(this.up);
        builder.append(')');
        return builder.toString();
    }
}
