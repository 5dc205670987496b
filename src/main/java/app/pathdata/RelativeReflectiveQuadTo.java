/*
 * Immutable PathNode holding a dx and dy float pair, with value equality, a matching hash and a
 * readable string form.
 */
package app.pathdata;

import support.ComposeNodeHelper;

public final class RelativeReflectiveQuadTo extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        // Passes the same constants to PathNode as ReflectiveQuadTo and RelativeQuadTo.
        super(1, false, true);
        this.dx = dx;
        this.dy = dy;
    }

    /**
     * Only another RelativeReflectiveQuadTo can match, even though ReflectiveQuadTo stores the
     * same shape of data. Both floats use Float.compare.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeReflectiveQuadTo)) {
            return false;
        } else {
            RelativeReflectiveQuadTo node = (RelativeReflectiveQuadTo)other;
            if (Float.compare(this.dx, node.dx) != 0) {
                return false;
            } else {
                return Float.compare(this.dy, node.dy) == 0;
            }
        }
    }

    public final int hashCode() {
        // The result is 31 times the dx hash plus the dy hash, with int wraparound on overflow.
        return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeReflectiveQuadTo(dx=");
        builder.append(this.dx);
        builder.append(", dy=");
        return ComposeNodeHelper.appendClosing(builder, this.dy, ')');
    }
}
