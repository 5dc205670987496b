/*
 * Immutable PathNode holding a single float dy, with value equality, a matching hash and a string
 * form.
 */
package app.pathdata;

import support.ComposeNodeHelper;

public final class RelativeVerticalTo extends PathNode {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3, false, false);
        this.dy = dy;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeVerticalTo)) {
            return false;
        } else {
            RelativeVerticalTo node = (RelativeVerticalTo)other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
            return Float.compare(this.dy, node.dy) == 0;
        }
    }

    public final int hashCode() {
        // RelativeHorizontalTo uses the same formula, so equal numbers give equal hashes there
        // too, but equals still keeps the two types apart.
        return Float.hashCode(this.dy);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeVerticalTo(dy=");
        return ComposeNodeHelper.appendClosing(builder, this.dy, ')');
    }
}
