/*
 * Pairs a payment field's label with its hint text.
 */
package app.ui.p2p

data class PaymentField(val label: String, val hint: String)
