/*
 * Click handler whose kind decides what onSelected gets: selected.value cast to AdPayMethodOption
 * for 0, to String for 1, trimmed String for 2, otherwise a fixed UNDER_REVIEW status.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import app.ui.screens2.VerificationStatus
import app.ui.screens.VerificationStep

class ClickActionLambda(
    private val kind: Int,
    private val onSelected: (Any?) -> Unit,
    private val selected: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onSelected(selected.value as AdPayMethodOption)
            1 -> onSelected(selected.value as String)
            2 -> onSelected((selected.value as String).trim())
            else -> {
                onSelected(VerificationStatus.UNDER_REVIEW)
                // This runs after onSelected, so the callback still sees the old value.
                selected.value = VerificationStep.COMPLETE
            }
        }
    }
}
