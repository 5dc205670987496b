/*
 * Callable action that sets the held MutableState back to null.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

class ClearStateAction<T>(
    private val state: MutableState<T?>,
) : () -> Unit {
    override fun invoke() {
        state.value = null
    }
}
