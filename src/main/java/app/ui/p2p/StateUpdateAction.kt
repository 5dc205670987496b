/*
 * Applies one fixed update, chosen by kind, to a single state: setting true, false, null or a
 * fixed string, toggling a Boolean, or stepping a number.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

class StateUpdateAction(
    val kind: Int,
    val state: MutableState<Any?>
) : () -> Unit {

    override fun invoke() {
        val target = state
        when (kind) {
            0 -> target.value = true
            // Decrements as a Double and clamps at zero, so 3 becomes 2.0 and 0.5 becomes 0.0; the
            // state then holds a Double even if it held an Int.
            1 -> { val v = (target.value as Number).toDouble(); target.value = (v - 1).coerceAtLeast(0.0) }
            2 -> { val v = (target.value as Number).toDouble(); target.value = v + 1 }
            3 -> target.value = true
            4 -> target.value = "deadline"
            5 -> target.value = "payment"
            6 -> { val v = !(target.value as Boolean); target.value = v }
            7 -> { val v = !(target.value as Boolean); target.value = v }
            8 -> target.value = "coin"
            9 -> target.value = "fiat"
            10 -> target.value = "priceType"
            11 -> target.value = "9.57"
            // Converts to Int before subtracting, with no lower bound: 2.7 becomes 1 and 0 becomes
            // -1.
            12 -> { val v = (target.value as Number).toInt(); target.value = v - 1 }
            13, 14, 15, 16, 17 -> target.value = null
            18 -> target.value = true
            19, 20, 21, 22 -> target.value = false
            23, 24 -> target.value = null
            25 -> target.value = true
            26 -> { val v = target.value as Boolean; target.value = !v }
            27 -> target.value = false
            28 -> { target.value = false }
            else -> { val v = !(target.value as Boolean); target.value = v }
        }
    }
}
