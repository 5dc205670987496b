package app.ui.pairpicker

/**
 * Display strings for one pair row. The quote defaults to USDT, and the optional fields default to
 * null.
 */
data class PairEntry(
    val base: String,
    val quote: String = "USDT",
    val pick: String,
    val vol: String,
    val staticPrice: String? = null,
    val staticPct: String? = null,
    val lev: String? = null,
)

/** A pair the picker offers: its row. */
typealias PairOption = PairEntry
