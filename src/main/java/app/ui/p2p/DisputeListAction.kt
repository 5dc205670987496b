/*
 * A no-argument callback that writes to one shared MutableState, with a fixed variant choosing the
 * write: set true, set false, flip the current Boolean, set 1 or 2, or clear to null.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

private class DisputeListAction(
    private val variant: Int,
    private val content: MutableState<Any?>,
) : () -> Unit {

    override fun invoke() {
        // Variants 23 to 28 and every value outside 0 to 22 all clear the state to null.
        when (variant) {
            0 -> content.value = true
            1 -> content.value = false
            2 -> content.value = false
            // Every flipping variant (3, 7, 8, 17) casts the current value to Boolean, so it needs
            // the state to hold true or false at that moment, not null or an integer.
            3 -> content.value = !(content.value as Boolean)
            4 -> content.value = true
            5 -> content.value = false
            6 -> content.value = false
            7 -> content.value = !(content.value as Boolean)
            8 -> content.value = !(content.value as Boolean)
            9 -> content.value = true
            10 -> content.value = true
            11 -> content.value = false
            // Variants 12, 15 and 20 store 1; variants 13, 16 and 21 store 2.
            12 -> content.value = 1
            13 -> content.value = 2
            14 -> content.value = false
            15 -> content.value = 1
            16 -> content.value = 2
            17 -> content.value = !(content.value as Boolean)
            18 -> content.value = true
            19 -> content.value = false
            20 -> content.value = 1
            21 -> content.value = 2
            22 -> content.value = false
            23 -> content.value = null
            24 -> content.value = null
            25 -> content.value = null
            26 -> content.value = null
            27 -> content.value = null
            28 -> content.value = null
            else -> content.value = null
        }
    }
}
