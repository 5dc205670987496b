/*
 * Immutable value for one price card, holding a name, price, change, an up flag and an int
 * sparkline. Equality, hashing and the text form run over those five fields. The text form also
 * prints a fixed quote and category that are not fields.
 */
package app.ui.screens2;

public final class StatCard {
    public final String name;
    public final String price;
    public final String change;
    public final boolean up;
    public final int sparkline;

    public StatCard(String name, String price, String change, boolean up, int sparkline) {
        this.name = name;
        this.price = price;
        this.change = change;
        this.up = up;
        this.sparkline = sparkline;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatCard)) {
            return false;
        }
        StatCard statCard = (StatCard) obj;
        // The string fields must be non-null on this object, since equals is called on each of
        // them; up and sparkline are compared by value.
        return this.name.equals(statCard.name)
                && this.price.equals(statCard.price)
                && this.change.equals(statCard.change)
                && this.up == statCard.up
                && this.sparkline == statCard.sparkline;
    }

    @Override
    public final int hashCode() {
        // 2614190 and 2027150561 are the hash codes of the fixed quote "USDT" and category "Crypto"
        int result = ((this.name.hashCode() * 31 + 2614190) * 31 + 2027150561) * 31;
        result = (result + this.price.hashCode()) * 31;
        result = (result + this.change.hashCode()) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two cards that differ only
        // in up get different hashes.
        result = (result + Boolean.hashCode(this.up)) * 31;
        return Integer.hashCode(this.sparkline) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StatCard(name=").append(this.name).append(", quote=USDT, category=Crypto, price=").append(this.price).append(", change=").append(this.change).append(", up=").append(this.up).append(", sparkline=");
        sb.append(this.sparkline);
        sb.append(")");
        return sb.toString();
    }
}
