package app.format;

/** Stands for the base-asset text of a pair symbol (kotlin.text removeSuffix of the "USDT" quote). */
public final class Formatters {
    private Formatters() {}

    public static String format(String symbol) {
        return kotlin.text.StringsKt.removeSuffix(symbol, "USDT");
    }
}
