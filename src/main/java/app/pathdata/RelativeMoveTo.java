package app.pathdata;

import support.ComposeNodeHelper;

/**
 * Immutable PathNode holding a dx and dy float pair, with value equality, a matching hash and a
 * readable string form.
 */
public final class RelativeMoveTo extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3, false, false);
        this.dx = dx;
        this.dy = dy;
    }

    /**
     * RelativeLineTo uses the same fields and formula. Because the type test here is
     * RelativeMoveTo, a move and a line with equal offsets are still unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeMoveTo)) {
            return false;
        } else {
            RelativeMoveTo node = (RelativeMoveTo)other;
            if (Float.compare(this.dx, node.dx) != 0) {
                return false;
            } else {
                return Float.compare(this.dy, node.dy) == 0;
            }
        }
    }

    public final int hashCode() {
        // Wrapping int arithmetic. For dx 1.0f and dy 0.0f the result is 1065353216 * 31 =
        // -1333788672.
        return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeMoveTo(dx=");
        builder.append(this.dx);
        builder.append(", dy=");
        return ComposeNodeHelper.appendClosing(builder, this.dy, ')');
    }
}
