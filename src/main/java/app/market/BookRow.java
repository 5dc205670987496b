/*
 * Immutable price and quantity pair of doubles, with field-by-field equality and hashing and a
 * readable string form.
 */
package app.market;

public final class BookRow {
    public final double price;
    public final double qty;

    public BookRow(double price, double qty) {
        this.price = price;
        this.qty = qty;
    }

    /**
     * Both fields are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
     * as in Double.hashCode.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BookRow)) {
            return false;
        } else {
            BookRow row = (BookRow)other;
            if (Double.compare(this.price, row.price) != 0) {
                return false;
            } else {
                return Double.compare(this.qty, row.qty) == 0;
            }
        }
    }

    public final int hashCode() {
        int hash = Double.hashCode(this.price);
        // The result is 31 times the price hash plus the qty hash, so swapping price and qty
        // usually changes the result.
        return Double.hashCode(this.qty) + hash * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("BookRow(price=");
        builder.append(this.price);
        builder.append(", qty=");
        builder.append(this.qty);
        builder.append(')');
        return builder.toString();
    }
}
