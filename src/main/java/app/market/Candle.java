/*
 * Immutable record of open, high, low, close and volume doubles plus a long time. Getters expose
 * the five doubles. equals and hashCode cover all six fields, and toString writes them under the
 * short keys o, h, l, c, v and t.
 */
package app.market;

import androidx.camera.core.impl.g_2;

import shared.ComposerHelper;

public final class Candle {
    public final double open;
    public final double high;
    public final double low;
    public final double close;
    public final double volume;
    /**
     * Compared exactly with == in equals, and also hashed, so two candles that differ only in time
     * are unequal.
     */
    public final long time;

    public Candle(double open, double high, double low, double close, double volume, long time) {
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.volume = volume;
        this.time = time;
    }

    public final double getClose() {
        return this.close;
    }

    public final double getHigh() {
        return this.high;
    }

    public final double getLow() {
        return this.low;
    }

    public final double getOpen() {
        return this.open;
    }

    public final double getVolume() {
        return this.volume;
    }

    /**
     * The doubles use Double.compare, so NaN equals NaN and 0.0 differs from -0.0. This keeps
     * equals consistent with the Double.hashCode values that the hash is built from.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Candle)) {
            return false;
        } else {
            Candle candle = (Candle)other;
            if (Double.compare(this.open, candle.open) != 0) {
                return false;
            } else if (Double.compare(this.high, candle.high) != 0) {
                return false;
            } else if (Double.compare(this.low, candle.low) != 0) {
                return false;
            } else if (Double.compare(this.close, candle.close) != 0) {
                return false;
            } else if (Double.compare(this.volume, candle.volume) != 0) {
                return false;
            } else {
                return this.time == candle.time;
            }
        }
    }

    public final int hashCode() {
        // The five doubles feed the hash in declaration order. The time hash is then added, so
        // every field compared in equals also affects the hash.
        int hash = g_2.c(g_2.c(g_2.c(g_2.c(Double.hashCode(this.open) * 31, 31, this.high), 31, this.low), 31, this.close), 31, this.volume);
        return Long.hashCode(this.time) + hash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Candle(o=");
        builder.append(this.open);
        builder.append(", h=");
        builder.append(this.high);
        builder.append(", l=");
        builder.append(this.low);
        builder.append(", c=");
        builder.append(this.close);
        builder.append(", v=");
        builder.append(this.volume);
        builder.append(", t=");
        // The time value and the closing parenthesis go to the helper call rather than being
        // appended here, and the helper's return value is the finished string.
        return ComposerHelper.appendLongClosing(this.time, ")", builder);
    }
}
