/*
 * Immutable value holding the three doubles u, m and l, with equality and hashing over all three
 * fields and a readable string form. getM returns m alone, for callers that need only that field.
 */
package app.market;

import androidx.camera.core.impl.g_2;

public final class Boll {
    public final double u;
    public final double m;
    public final double l;

    public Boll(double u, double m, double l) {
        this.u = u;
        this.m = m;
        this.l = l;
    }

    public final double getM() {
        return this.m;
    }

    /**
     * Because the class is final, the instanceof test accepts only other Boll objects.
     * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches what
     * Double.hashCode does for each field.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Boll)) {
            return false;
        } else {
            Boll boll = (Boll)other;
            if (Double.compare(this.u, boll.u) != 0) {
                return false;
            } else if (Double.compare(this.m, boll.m) != 0) {
                return false;
            } else {
                return Double.compare(this.l, boll.l) == 0;
            }
        }
    }

    public final int hashCode() {
        // All three fields feed the hash, so objects that equals treats as equal also hash alike.
        return Double.hashCode(this.l) + g_2.c(Double.hashCode(this.u) * 31, 31, this.m);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Boll(u=");
        builder.append(this.u);
        builder.append(", m=");
        builder.append(this.m);
        builder.append(", l=");
        builder.append(this.l);
        builder.append(')');
        return builder.toString();
    }
}
