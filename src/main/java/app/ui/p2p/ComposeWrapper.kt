/*
 * Holds a text, a callback and a composable body, and when invoked hands all three to one of four
 * sheet or scaffold composables chosen by a fixed index.
 */
package app.ui.p2p

import androidx.compose.runtime.Composable

private class ComposeWrapper(
    private val content: String,
    private val unit: () -> Unit,
    private val block: @Composable () -> Unit,
    private val index: Int,
) {

    @Composable
    operator fun invoke() {
        // Index 0, 1 and 2 pick a specific sheet; any other value, negatives included, falls
        // through to showSubScreenScaffold.
        when (index) {
            0 -> AdPickerSheet(content, unit, block)
            1 -> AdSheetScaffold(content, unit, block)
            2 -> P2PSheet(content, unit, block)
            else -> showSubScreenScaffold(content, unit, block)
        }
    }
}
