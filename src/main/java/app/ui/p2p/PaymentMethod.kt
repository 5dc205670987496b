package app.ui.p2p

/**
 * A payment method a P2P user can bind: [id] keys the bound accounts, [category] is the server's type (UPI, BANK or
 * another wallet) and [fieldLabel] names the account identifier the user enters.
 */
data class PaymentMethod(val id: String, val label: String, val category: String, val fieldLabel: String)
