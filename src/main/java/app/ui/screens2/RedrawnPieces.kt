package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Small fixed pieces that ScreenRedrawer redraws and nothing else holds.

/** Three small dots: a wait in progress. */
@Composable
fun LoadingDots() {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        repeat(3) { Box(Modifier.size(6.dp).background(AppColors.textSecondary, CircleShape)) }
    }
}

/** A quote filter chip of a markets list; nothing shows its label or what it filters, so it draws nothing. */
@Composable
fun quoteFilterChip() {}
