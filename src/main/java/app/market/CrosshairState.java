/*
 * Immutable pair of an int index and a float vertical position, with value equality, a matching
 * hash and a readable string form. getPy returns the float alone.
 */
package app.market;

public final class CrosshairState {
    public final int idx;
    public final float py;

    public CrosshairState(int idx, float py) {
        this.idx = idx;
        this.py = py;
    }

    public final float getPy() {
        return this.py;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CrosshairState)) {
            return false;
        } else {
            CrosshairState state = (CrosshairState)other;
            // The int is checked first with plain inequality. Then Float.compare handles the
            // float, so NaN equals NaN and 0.0f differs from -0.0f.
            if (this.idx != state.idx) {
                return false;
            } else {
                return Float.compare(this.py, state.py) == 0;
            }
        }
    }

    public final int hashCode() {
        int hash = Integer.hashCode(this.idx);
        // Example: idx 3 and py 0.0f give 3 * 31 + 0 = 93, since Float.hashCode(0.0f) is 0.
        return Float.hashCode(this.py) + hash * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CrosshairState(idx=");
        builder.append(this.idx);
        builder.append(", py=");
        builder.append(this.py);
        builder.append(')');
        return builder.toString();
    }
}
