package app.wallet

/** A withdrawal as the records and the details screen show it; txId is the server's request id, txHash the chain's. */
data class WithdrawResult(
    val address: String,
    val network: WithdrawNetwork,
    val amount: String,
    val txId: String,
    val date: String,
    val status: String,
    val txHash: String = "",
)
