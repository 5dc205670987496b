/*
 * Adapts one of six text composables, each taking the same text and String callback, to a
 * Function2<Composer, Int, Unit>. invoke picks the target by variant and forwards the Composer
 * with the lowest change bit set. Any variant outside 0 to 4, including negatives, reaches
 * OtpInput.
 */
package app.ui.p2p

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.buysell.OtpInput
import app.ui.buysell.formTextField
import app.ui.screens2.marketSearchBar
import app.ui.screens2.searchBar

class ComposeTextLambda(
    private val text: String,
    private val onAction: (String) -> Unit,
    private val changedFlags: Int,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The p2 argument is ignored; flags come only from the constructor.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val updatedChangedFlags = updateChangedFlags(changedFlags or 0b0001)
        when (variant) {
            0 -> {
                P2PSheetSearchField(text, onAction, p1, updatedChangedFlags)
            }
            1 -> {
                profileScreen(text, onAction, p1, updatedChangedFlags)
            }
            2 -> {
                marketSearchBar(text, onAction, p1, updatedChangedFlags)
            }
            3 -> {
                searchBar(text, onAction, p1, updatedChangedFlags)
            }
            4 -> {
                formTextField(text, onAction, p1, updatedChangedFlags)
            }
            else -> {
                OtpInput(text, onAction, p1, updatedChangedFlags)
            }
        }
    }
}
