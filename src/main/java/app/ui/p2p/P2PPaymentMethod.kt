/*
 * Holds a payment method's display label together with the colour of the dot drawn beside it.
 */
package app.ui.p2p

import androidx.compose.ui.graphics.Color

data class P2PPaymentMethod(val label: String, val dotColor: Color)
