/*
 * Clears the state before running the action, so the action sees null.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

class DismissAndRunAction<T>(
    private val action: () -> Unit,
    private val state: MutableState<T?>,
) : () -> Unit {
    override fun invoke() {
        state.value = null
        action()
    }
}
