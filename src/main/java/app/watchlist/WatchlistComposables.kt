package app.watchlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The pair picker's watchlist items: the footer after the rows (nothing in the tree shows its look: it draws nothing). */
object WatchlistComposables {
    val footerItem: @Composable LazyItemScope.() -> Unit = {}
}
