/*
 * Lets many callbacks drive one int state, each differing only in its captured value and mode.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

/** Writes [value] into [state]; mode 1 writes the following value instead. */
class IntStateSetterLambda(
    private val value: Int,
    private val state: MutableState<Int>,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> state.value = value
            // For example, value 3 in mode 1 stores 4; modes 2 to 7 and any other mode store value
            // unchanged.
            1 -> state.value = value + 1
            2-> state.value= value
            3-> state.value= value
            4-> state.value= value
            5-> state.value= value
            6-> state.value= value
            7-> state.value= value
            else -> state.value = value
        }
    }
}
