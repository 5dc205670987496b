/*
 * Immutable record of two int indexes and two floats, loF and hiF, with equality, hashing and a
 * string form over all four fields.
 */
package app.market;

import shared.ComposerHelper;
import support.ComposeNodeHelper;

public final class Win {
    public final int startIdx;
    public final int endIdx;
    public final float loF;
    public final float hiF;

    /**
     * The parameter order is startIdx, loF, hiF, endIdx, which differs from the field order.
     * Positional callers must pass endIdx last, or the indexes and floats will be misassigned.
     */
    public Win(int startIdx, float loF, float hiF, int endIdx) {
        super();
        this.startIdx = startIdx;
        this.endIdx = endIdx;
        this.loF = loF;
        this.hiF = hiF;
    }

    /**
     * The indexes are compared exactly, then the floats with Float.compare, which makes NaN equal
     * to NaN and 0.0f unequal to -0.0f.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Win)) {
            return false;
        } else {
            Win win = (Win)other;
            if (this.startIdx != win.startIdx) {
                return false;
            } else if (this.endIdx != win.endIdx) {
                return false;
            } else if (Float.compare(this.loF, win.loF) != 0) {
                return false;
            } else {
                return Float.compare(this.hiF, win.hiF) == 0;
            }
        }
    }

    public final int hashCode() {
        int hash = Integer.hashCode(this.startIdx);
        // The hash folds in the fields in the order startIdx, endIdx, loF, hiF, matching the
        // comparison order in equals rather than the constructor order.
        hash = ComposerHelper.hashInt(this.endIdx, hash * 31, 31);
        int combined = ComposeNodeHelper.hashFloat(this.loF, hash, 31);
        return Float.hashCode(this.hiF) + combined;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Win(startIdx=");
        builder.append(this.startIdx);
        builder.append(", endIdx=");
        builder.append(this.endIdx);
        builder.append(", loF=");
        builder.append(this.loF);
        builder.append(", hiF=");
        builder.append(this.hiF);
        builder.append(')');
        return builder.toString();
    }
}
