/*
 * Chooses one of six composables by caseIndex and passes each the same text and amount; any index
 * outside 0 to 4, negative ones included, falls through to TradesView.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable

private class ComposableCallWrapper(
    private val caseIndex: Int,
    private val text: String,
    private val amount: Double,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        when (caseIndex) {
            0 -> AboutTab(text, amount)
            1 -> chartLowerPanel(text, amount)
            2 -> CopyTab(text, amount)
            3 -> DepthView(text, amount)
            4 -> orderBookView(text, amount)
            else -> TradesView(text, amount)
        }
    }
}
