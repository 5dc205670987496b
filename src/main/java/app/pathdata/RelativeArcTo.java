/*
 * Immutable PathNode holding two radii, an angle, two boolean flags and a start offset pair.
 * equals, hashCode and toString each cover all seven fields.
 */
package app.pathdata;

import support.ComposeNodeHelper;

public final class RelativeArcTo extends PathNode {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    /**
     * Arguments map one to one onto the fields in declaration order, with the two booleans in the
     * middle.
     */
    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        // Passes the same constants to PathNode as RelativeHorizontalTo, RelativeLineTo,
        // RelativeMoveTo and RelativeVerticalTo.
        super(3, false, false);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    /**
     * The fields are checked in declaration order, and the first mismatch ends the check. The
     * floats use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. The booleans must
     * match exactly.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeArcTo)) {
            return false;
        } else {
            RelativeArcTo node = (RelativeArcTo)other;
            if (Float.compare(this.horizontalEllipseRadius, node.horizontalEllipseRadius) != 0) {
                return false;
            } else if (Float.compare(this.verticalEllipseRadius, node.verticalEllipseRadius) != 0) {
                return false;
            } else if (Float.compare(this.theta, node.theta) != 0) {
                return false;
            } else if (this.isMoreThanHalf != node.isMoreThanHalf) {
                return false;
            } else if (this.isPositiveArc != node.isPositiveArc) {
                return false;
            } else if (Float.compare(this.arcStartDx, node.arcStartDx) != 0) {
                return false;
            } else {
                return Float.compare(this.arcStartDy, node.arcStartDy) == 0;
            }
        }
    }

    public final int hashCode() {
        int hash = Float.hashCode(this.horizontalEllipseRadius) * 31;
        hash = ComposeNodeHelper.hashFloat(this.verticalEllipseRadius, hash, 31);
        // theta and then both booleans are folded in, in declaration order, so two arcs that
        // differ only in a flag usually hash differently.
        hash = ComposeNodeHelper.hashBoolean(ComposeNodeHelper.hashBoolean(ComposeNodeHelper.hashFloat(this.theta, hash, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc);
        hash = ComposeNodeHelper.hashFloat(this.arcStartDx, hash, 31);
        // arcStartDy's hash is added last, without a multiplier, so every field that equals
        // compares affects the result.
        return Float.hashCode(this.arcStartDy) + hash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        builder.append(this.horizontalEllipseRadius);
        builder.append(", verticalEllipseRadius=");
        builder.append(this.verticalEllipseRadius);
        builder.append(", theta=");
        builder.append(this.theta);
        builder.append(", isMoreThanHalf=");
        builder.append(this.isMoreThanHalf);
        builder.append(", isPositiveArc=");
        builder.append(this.isPositiveArc);
        builder.append(", arcStartDx=");
        builder.append(this.arcStartDx);
        builder.append(", arcStartDy=");
        // The helper writes arcStartDy and the closing parenthesis, and returns the complete
        // string.
        return ComposeNodeHelper.appendClosing(builder, this.arcStartDy, ')');
    }
}
