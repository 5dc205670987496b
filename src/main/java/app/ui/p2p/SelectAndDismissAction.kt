/*
 * Stores the item as the selection and sets the visibility state to null; both kind branches
 * perform the same two writes.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

class SelectAndDismissAction(
    private val item: CoinOption,
    private val selectedState: MutableState<Any?>,
    private val visibleState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                selectedState.value = item
                visibleState.value = null
            }
            else -> {
                selectedState.value = item
                visibleState.value = null
            }
        }
    }
}
