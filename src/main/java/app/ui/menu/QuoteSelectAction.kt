package app.ui.menu

import androidx.compose.runtime.MutableState

/** A quote filter menu item's click (kind 3): the quote becomes the selection and the menu closes. */
class QuoteSelectAction(
    private val quote: String,
    private val selected: MutableState<String>,
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selected.value = quote
        expanded.value = false
    }
}
