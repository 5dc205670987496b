/*
 * A no-argument callback that writes a fixed value into one state, chosen by actionId. Ids 1 and 2
 * write true, 3 writes "0.00", and all others write false.
 */
package app.wallet

import androidx.compose.runtime.MutableState

private class ResetStateAction(
    private val actionId: Int,
    private val state: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> state.value = false
            1 -> state.value = true
            2 -> state.value = true
            3 -> state.value = "0.00"
            4 -> state.value = false
            else -> state.value = false
        }
    }
}
