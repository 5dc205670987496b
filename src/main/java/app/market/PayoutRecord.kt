package app.market

/** One payout entry of a list: what was paid out, the amount as shown and when. */
data class PayoutRecord(val title: String, val amount: String, val time: String)
