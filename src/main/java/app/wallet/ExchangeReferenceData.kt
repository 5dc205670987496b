package app.wallet

/**
 * The networks the exchange withdraws on, as records and forms name them: display name, short name and the id the
 * server takes. Fees, minimums and arrival times come with the server's answers, so they are left open here.
 */
object ExchangeReferenceData {
    val withdrawInfos: List<WithdrawNetwork> = listOf(
        "TRC20" to "TRC20 (TRON)", "ERC20" to "ERC20 (Ethereum)", "BEP20" to "BEP20 (BNB Smart Chain)",
        "SOL" to "SOL (Solana)", "BTC" to "BTC (Bitcoin)", "ARBITRUMONE" to "ARBITRUMONE (Arbitrum One)",
        "OPTIMISM" to "OPTIMISM (Optimism)", "BASE" to "BASE (Base)", "AVAXC" to "AVAXC (Avalanche C-Chain)",
        "TON" to "TON (The Open Network)", "LTC" to "LTC (Litecoin)", "XRP" to "XRP (XRP Ledger)",
        "DOGE" to "DOGE (Dogecoin)", "ADA" to "ADA (Cardano)",
    ).map { (id, name) -> WithdrawNetwork(name, id, id, "—", "—", "—") }
}
