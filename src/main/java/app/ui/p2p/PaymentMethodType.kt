/*
 * Describes one payment method: key, label, icon, fields, QR flag.
 */
package app.ui.p2p

data class PaymentMethodType(
    val key: String,
    val label: String,
    val iconRes: Int,
    val fields: List<PaymentField>,
    val qr: Boolean
)
