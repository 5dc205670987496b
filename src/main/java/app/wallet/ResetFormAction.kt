/*
 * Sets a text state and an untyped state to one of three fixed pairs, picked by the action code
 * fixed at construction.
 */
package app.wallet

import androidx.compose.runtime.MutableState

class ResetFormAction(private val texts: MutableState<String>, private val state: MutableState<Any?>, private val action: Int) : () -> Unit {
    override fun invoke() {
        // Any code other than 0 or 1, negatives included, takes the last branch.
        when (action) {
            0 -> {
                texts.value = "0.00"
                state.value = 100
            }
            1 -> {
                texts.value = "confirm"
                state.value = null
            }
            else -> {
                texts.value = ""
                state.value = true
            }
        }
    }
}
