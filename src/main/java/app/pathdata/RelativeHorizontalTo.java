/*
 * Immutable PathNode holding a single float dx, with value equality, a matching hash and a string
 * form.
 */
package app.pathdata;

import support.ComposeNodeHelper;

public final class RelativeHorizontalTo extends PathNode {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3, false, false);
        this.dx = dx;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeHorizontalTo)) {
            return false;
        } else {
            RelativeHorizontalTo node = (RelativeHorizontalTo)other;
            // Float.compare makes 0.0f and -0.0f unequal.
            return Float.compare(this.dx, node.dx) == 0;
        }
    }

    public final int hashCode() {
        // This agrees with equals. dx 0.0f hashes to 0, while -0.0f hashes to -2147483648.
        return Float.hashCode(this.dx);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeHorizontalTo(dx=");
        return ComposeNodeHelper.appendClosing(builder, this.dx, ')');
    }
}
