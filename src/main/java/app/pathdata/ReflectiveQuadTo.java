/*
 * Immutable PathNode holding an x and y float pair, with value equality, a matching hash and a
 * readable string form.
 */
package app.pathdata;

import support.ComposeNodeHelper;

public final class ReflectiveQuadTo extends PathNode {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        // Passes the same constants to PathNode as RelativeQuadTo and RelativeReflectiveQuadTo.
        super(1, false, true);
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReflectiveQuadTo)) {
            return false;
        } else {
            ReflectiveQuadTo node = (ReflectiveQuadTo)other;
            if (Float.compare(this.x, node.x) != 0) {
                return false;
            } else {
                return Float.compare(this.y, node.y) == 0;
            }
        }
    }

    public final int hashCode() {
        // Int multiplication wraps here. For x 1.0f and y 0.0f, 1065353216 * 31 overflows to
        // -1333788672, and adding 0 leaves -1333788672.
        return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ReflectiveQuadTo(x=");
        builder.append(this.x);
        builder.append(", y=");
        return ComposeNodeHelper.appendClosing(builder, this.y, ')');
    }
}
