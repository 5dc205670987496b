/*
 * Immutable PathNode holding four floats, x1, y1, x2 and y2, with field-by-field equality and
 * hashing and a readable string form. Nothing is normalized, so values are kept exactly as passed.
 */
package app.pathdata;

import support.ComposeNodeHelper;

public final class ReflectiveCurveTo extends PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        // Passes the same constants to PathNode as RelativeCurveTo and RelativeReflectiveCurveTo.
        // Keep these in step if that grouping changes.
        super(2, true, false);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    /**
     * The class is final, so only another ReflectiveCurveTo can be equal. Every float is checked
     * with Float.compare, which treats NaN as equal to NaN and 0.0f as different from -0.0f.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReflectiveCurveTo)) {
            return false;
        } else {
            ReflectiveCurveTo node = (ReflectiveCurveTo)other;
            if (Float.compare(this.x1, node.x1) != 0) {
                return false;
            } else if (Float.compare(this.y1, node.y1) != 0) {
                return false;
            } else if (Float.compare(this.x2, node.x2) != 0) {
                return false;
            } else {
                return Float.compare(this.y2, node.y2) == 0;
            }
        }
    }

    public final int hashCode() {
        // The hash starts from x1 times 31, then y1 and x2 are folded in by the helper, and y2's
        // hash is added last. This covers each field that equals compares.
        int hash = Float.hashCode(this.x1) * 31;
        hash = ComposeNodeHelper.hashFloat(this.y1, hash, 31);
        hash = ComposeNodeHelper.hashFloat(this.x2, hash, 31);
        return Float.hashCode(this.y2) + hash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ReflectiveCurveTo(x1=");
        builder.append(this.x1);
        builder.append(", y1=");
        builder.append(this.y1);
        builder.append(", x2=");
        builder.append(this.x2);
        builder.append(", y2=");
        // The helper receives the builder, the last value and the closing parenthesis, and its
        // return value is the finished string.
        return ComposeNodeHelper.appendClosing(builder, this.y2, ')');
    }
}
