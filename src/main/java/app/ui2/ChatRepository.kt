package app.ui2

import androidx.compose.foundation.lazy.LazyListState

/** The list state that the category selection scrolls (the help center's category list). */
typealias ChatRepository = LazyListState
