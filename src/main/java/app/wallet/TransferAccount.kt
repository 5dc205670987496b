/*
 * Pairs an account id with its label; equality compares both.
 */
package app.wallet

data class TransferAccount(val id: String, val label: String)
