package app.market

import java.util.Locale
import kotlin.math.abs

/** Figures as the chart pages print them. */
object ChartIndicators {
    /** Decimals grow as the price shrinks: 65,123.45 · 3.1416 · 0.054321 · 0.00001234. */
    fun formatPrice(value: Double): String {
        val a = abs(value)
        val pattern = if (a >= 1000) "%,.2f" else if (a >= 1) "%.4f" else if (a >= 0.01) "%.6f" else "%.8f"
        return String.format(Locale.US, pattern, value)
    }
}
