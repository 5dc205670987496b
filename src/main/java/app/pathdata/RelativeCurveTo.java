/*
 * Immutable PathNode holding three offset pairs, dx1 and dy1, dx2 and dy2, and dx3 and dy3.
 * equals, hashCode and toString each cover all six floats in declaration order.
 */
package app.pathdata;

import support.ComposeNodeHelper;

public final class RelativeCurveTo extends PathNode {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        // Passes the same constants to PathNode as ReflectiveCurveTo and
        // RelativeReflectiveCurveTo.
        super(2, true, false);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    /**
     * The class is final, so only another RelativeCurveTo can be equal. Float.compare treats NaN
     * as equal to NaN and 0.0f as different from -0.0f, matching Float.hashCode.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeCurveTo)) {
            return false;
        } else {
            RelativeCurveTo node = (RelativeCurveTo)other;
            if (Float.compare(this.dx1, node.dx1) != 0) {
                return false;
            } else if (Float.compare(this.dy1, node.dy1) != 0) {
                return false;
            } else if (Float.compare(this.dx2, node.dx2) != 0) {
                return false;
            } else if (Float.compare(this.dy2, node.dy2) != 0) {
                return false;
            } else if (Float.compare(this.dx3, node.dx3) != 0) {
                return false;
            } else {
                return Float.compare(this.dy3, node.dy3) == 0;
            }
        }
    }

    public final int hashCode() {
        // The hash starts at dx1 times 31, and the next four floats are folded in through the
        // helper in declaration order.
        int hash = Float.hashCode(this.dx1) * 31;
        hash = ComposeNodeHelper.hashFloat(this.dy1, hash, 31);
        hash = ComposeNodeHelper.hashFloat(this.dx2, hash, 31);
        hash = ComposeNodeHelper.hashFloat(this.dy2, hash, 31);
        hash = ComposeNodeHelper.hashFloat(this.dx3, hash, 31);
        // dy3's hash is added last, so all six fields influence the result, as equals requires.
        return Float.hashCode(this.dy3) + hash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeCurveTo(dx1=");
        builder.append(this.dx1);
        builder.append(", dy1=");
        builder.append(this.dy1);
        builder.append(", dx2=");
        builder.append(this.dx2);
        builder.append(", dy2=");
        builder.append(this.dy2);
        builder.append(", dx3=");
        builder.append(this.dx3);
        builder.append(", dy3=");
        // The final value and the closing parenthesis are passed to the helper, whose return value
        // is the output string.
        return ComposeNodeHelper.appendClosing(builder, this.dy3, ')');
    }
}
