/*
 * Immutable PathNode holding a dx and dy float pair, with value equality, a matching hash and a
 * readable string form.
 */
package app.pathdata;

import support.ComposeNodeHelper;

public final class RelativeLineTo extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3, false, false);
        this.dx = dx;
        this.dy = dy;
    }

    /**
     * RelativeMoveTo has the same fields and hash formula. Because this check tests for
     * RelativeLineTo, the two types never compare equal, even with identical numbers.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeLineTo)) {
            return false;
        } else {
            RelativeLineTo node = (RelativeLineTo)other;
            if (Float.compare(this.dx, node.dx) != 0) {
                return false;
            } else {
                return Float.compare(this.dy, node.dy) == 0;
            }
        }
    }

    public final int hashCode() {
        // The result is 31 times the dx hash plus the dy hash. For dx 0.0f and dy 0.0f it is 0.
        return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeLineTo(dx=");
        builder.append(this.dx);
        builder.append(", dy=");
        return ComposeNodeHelper.appendClosing(builder, this.dy, ')');
    }
}
