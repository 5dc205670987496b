/*
 * Sets selected to the ad at index in items each time it is invoked. Both kind branches do the
 * same thing, and an index outside items throws IndexOutOfBoundsException.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

class SelectItemAction(
    private val kind: Int,
    private val items: List<app.ui.p2p.P2PAd>,
    private val index: Int,
    private val selected: MutableState<app.ui.p2p.P2PAd?>
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                val item = items[index]
                selected.value = item
            }
            else -> {
                val item = items[index]
                selected.value = item
            }
        }
    }
}
