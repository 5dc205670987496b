package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Holds [content]; with an [onRefresh], pulling down runs it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshContainer(onRefresh: (() -> Unit)?, content: @Composable () -> Unit) {
    if (onRefresh == null) Box(Modifier.fillMaxSize()) { content() }
    else PullToRefreshBox(isRefreshing = false, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) { content() }
}
