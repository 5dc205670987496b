/*
 * Holds the fixed lookup data for the payment screens: a label-to-color map with a fallback
 * lookup, lists of fiat currencies, coins and filter labels, and a digit-only number parser. All
 * of it is built once, when the object is first accessed.
 */
package app.ui.p2p

import androidx.compose.ui.graphics.Color

/**
 * Label lookup is exact and case-sensitive, so a label missing from the map, such as "All payment
 * methods", gets defaultColor. parseDigits drops every non-digit, including the decimal point, so
 * "1,250.75" gives 125075. Input with no digits, or with more digits than a Long holds, gives 0.
 * Coin colors are given as Long literals rather than Color values.
 */
object PaymentConstants {
    /** Default payment method color */
    val defaultColor = Color(0xFFF68F15)

    /**
     * Payment method label → brand color mapping.
     */
    val paymentMethodsByLabel: Map<String, Color> =
        listOf(
            "UPI" to defaultColor,
            "Bank Transfer" to defaultColor,
            "Bank Transfer(India)" to defaultColor,
            "IMPS" to defaultColor,
            "Cash Deposit" to Color(0xFF2EBE65),
            "Cash Deposit to Bank" to Color(0xFF2EBE65),
            "Digital eRupee" to Color(0xFF14C8A6),
            "Paytm" to Color(0xFF2E8FF6),
            "Google Pay" to Color(0xFFFF3B30),
            "PhonePe" to Color(0xFF9B4DE0),
            "GoPay" to Color(0xFF14C8A6),
            "NETELLER"       to defaultColor,
            "GeoPay" to defaultColor,
        ).toMap()

    /**
     * Returns the payment method brand color for a given label,
     * falling back to [defaultColor] if not found.
     */
    fun colorForLabel(label: String): Color =
        paymentMethodsByLabel[label] ?: defaultColor

    /**
     * Extracts only digit characters from a string and parses as Long.
     */
    fun parseDigits(s: String): Long =
        s.filter { it.isDigit() }.toLongOrNull() ?: 0L


    // ── Fiat Currencies ─────────────────────────────────────────

    val fiatOptions = listOf(
        FiatOption(code = "INR", name = "Indian Rupee", symbol = "₹"),
        FiatOption(code = "USD", name = "US Dollar", symbol = "$"),
        FiatOption(code = "EUR", name = "Euro", symbol = "€"),
        FiatOption(code = "AED", name = "UAE Dirham", symbol = "د.إ"),
        FiatOption(code = "GBP", name = "British Pound", symbol = "£"),
    )

    // ── Crypto Assets ──────────────────────────────────────────
    val cryptoAssets = listOf(
        CoinOption(symbol = "USDT", name = "Tether", color = 0xFF26A17B),
        CoinOption(symbol = "BTC", name = "Bitcoin", color = 0xFFF7931A),
        CoinOption(symbol = "ETH", name = "Ethereum", color = 0xFF627EEA),
        CoinOption(symbol = "USDC", name = "USD Coin", color = 0xFF2775CA),
        CoinOption(symbol = "SOL", name = "Solana", color = 0xFF14F195),
        CoinOption(symbol = "XRP", name = "Ripple", color = 0xFF23292F),
        CoinOption(symbol = "TRX", name = "TRON", color = 0xFFEF0027),
        CoinOption(symbol = "DOGE", name = "Dogecoin", color = 0xFFC2A633),
        CoinOption(symbol = "ADA", name = "Cardano", color = 0xFF0033AD),
        CoinOption(symbol = "AVAX", name = "Avalanche", color = 0xFFE84142),
        CoinOption(symbol = "LTC", name = "Litecoin", color = 0xFF345D9D),
        CoinOption(symbol = "DOT", name = "Polkadot", color = 0xFFE6007A),
        CoinOption(symbol = "LINK", name = "Chainlink", color = 0xFF2A5ADA),
    )

    // ── Payment Method Options (for filter dropdowns) ───────────
    val paymentMethodLabels = listOf(
        "All payment methods", "UPI", "Bank Transfer", "Bank Transfer(India)",
        "IMPS", "Cash Deposit", "Digital eRupee", "Paytm",
        "Google Pay", "PhonePe", "GoPay", "GeoPay",
        "Cashapp", "A-Bank", "Bank Jago", "STC PAY",
        "NETELLER", "Western Union",
    )
}
