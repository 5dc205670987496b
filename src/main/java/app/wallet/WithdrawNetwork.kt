package app.wallet

/**
 * A network a coin can be withdrawn on: its display name (e.g. "TRC20 (TRON)"), short name, the id the server takes,
 * the network fee and minimum amount in the coin, and the expected arrival time.
 */
data class WithdrawNetwork(
    val name: String,
    val shortName: String,
    val id: String,
    val fee: String,
    val minWithdraw: String,
    val arrival: String,
)
