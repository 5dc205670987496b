package app.ui.screens4

/** A transfer row; a tap hands on its id, coin and amount. */
data class TransferRecord(val id: String, val coin: String, val amount: String)
