/*
 * Immutable PathNode holding two offset pairs, dx1 and dy1, and dx2 and dy2, with field-by-field
 * equality and hashing and a readable string form.
 */
package app.pathdata;

import support.ComposeNodeHelper;

public final class RelativeQuadTo extends PathNode {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        // Passes the same constants to PathNode as ReflectiveQuadTo and RelativeReflectiveQuadTo.
        super(1, false, true);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    /**
     * The class is final, so only another RelativeQuadTo matches. Float.compare treats NaN as
     * equal to NaN and 0.0f as different from -0.0f.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeQuadTo)) {
            return false;
        } else {
            RelativeQuadTo node = (RelativeQuadTo)other;
            if (Float.compare(this.dx1, node.dx1) != 0) {
                return false;
            } else if (Float.compare(this.dy1, node.dy1) != 0) {
                return false;
            } else if (Float.compare(this.dx2, node.dx2) != 0) {
                return false;
            } else {
                return Float.compare(this.dy2, node.dy2) == 0;
            }
        }
    }

    public final int hashCode() {
        // The hash starts at dx1 times 31, folds in dy1 and dx2 through the helper, and adds dy2's
        // hash. This covers every compared field.
        int hash = Float.hashCode(this.dx1) * 31;
        hash = ComposeNodeHelper.hashFloat(this.dy1, hash, 31);
        hash = ComposeNodeHelper.hashFloat(this.dx2, hash, 31);
        return Float.hashCode(this.dy2) + hash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeQuadTo(dx1=");
        builder.append(this.dx1);
        builder.append(", dy1=");
        builder.append(this.dy1);
        builder.append(", dx2=");
        builder.append(this.dx2);
        builder.append(", dy2=");
        // The helper appends dy2 and the closing parenthesis and returns the finished string.
        return ComposeNodeHelper.appendClosing(builder, this.dy2, ')');
    }
}
