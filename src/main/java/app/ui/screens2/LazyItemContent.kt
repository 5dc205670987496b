package app.ui.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.screen.ClickAction

// Item content shared by the overview list (case 0) and the home screen lists (other cases).
private class LazyItemContent(
    private val caseIndex: Int,
    private val leadingContent: () -> Unit,
    private val trailingContent: (ClickAction) -> Unit,
) : ComposableContent {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        // Only case 0 shows the deposit promo carousel. Every other index, including negative
        // ones, falls through to the home market list.
        when (caseIndex) {
            0 -> DepositPromoCarousel(leadingContent, trailingContent as (Int) -> Unit)
            else -> HomeMarketList(trailingContent as (String) -> Unit, leadingContent)
        }
    }
}
