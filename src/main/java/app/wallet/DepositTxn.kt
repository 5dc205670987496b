package app.wallet

// ── Model ─────────────────────────────────────────────────────────────────────

data class DepositTxn(
    val amount: String,
    val date: String,
    val status: String,
    val coin: String,
    val network: String,
    val address: String,
    val txHash: String,
    val id: String,
    val note: String
)
