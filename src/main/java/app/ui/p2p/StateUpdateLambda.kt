/*
 * Writes each incoming value into one MutableState, with sym choosing how the value is cast,
 * filtered or trimmed first; a value that doesn't match the cast throws.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import app.market.ChartType
import app.ui.screens2.TradeEvent
import app.wallet.BuySell

class StateUpdateLambda(
    val sym: Int,
    val state: MutableState<Any?>,
) : ( Any? ) -> Unit {
    override fun invoke(verb: Any?) {
        when (sym) {
            0, 1, 2, 4, 5, 6 -> state.value = verb

            3 -> state.value = verb

            7 -> {
                // Keeps digits and caps them at nine, so "12-345 6789012" becomes "123456789".
                val digits = (verb as String).filter { it.isDigit() }.take(9)
                state.value = digits
            }

            8, 9, 10 -> state.value = verb as String

            11, 12, 13, 14 -> state.value = (verb as String).keepDigits()

            // Trims to the first 400 characters instead of rejecting longer input.
            15 -> state.value = (verb as String).take(400)

            16 -> {
                val input = verb as String
                // Input over 20 characters is ignored, which leaves the previous value in place.
                if (input.length <= 20) state.value = input
            }

            17 -> state.value = verb as String

            18 -> state.value = verb as Boolean

            // Upper 32 bits of the packed value
            19 -> state.value = ((verb as J0.k).a shr 32).toInt().toFloat()

            20 -> state.value = BuySell(verb as String)
            21, 23 -> state.value = verb as String
            // Keeps digits and dots, so "1,234.50 USD" becomes "1234.50".
            22 -> state.value = (verb as String).filter { it.isDigit() || it == '.' }
            24 -> state.value = verb as TradeEvent
            25 -> state.value = verb

            26 -> state.value = verb
            27 -> state.value = verb as ChartType
            28 -> state.value = verb as Boolean

            else -> state.value = verb as String
        }
    }
}
