package app.market

/** One reward entry of a list: what it was for, the amount as shown and when. */
data class RewardRecord(val title: String, val amount: String, val time: String)
