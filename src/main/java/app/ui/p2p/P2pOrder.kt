package app.ui.p2p

// ── Data models ───────────────────────────────────────────────────────────────

data class P2POrder(
    val id: String,
    val side: OrderSide,
    val status: P2POrderState,
    val counterparty: String,
    val counterpartyLetter: String,
    val coin: String,
    val quantity: String,
    val price: String,
    val fiatSymbol: String = "\u20b9",
    val fiatTotal: String,
    val paymentMethod: String,
    val createdAt: String,
    val paymentDeadlineSeconds: Int,
    /** Role that opened an appeal, or null. */
    val appealedByRole: String? = null,
)
