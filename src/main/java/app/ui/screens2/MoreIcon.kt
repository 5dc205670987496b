package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The "more" (three dots) mark of a header. */
@Composable
fun MoreIcon(modifier: Modifier) {
    Icon(Icons.Filled.MoreHoriz, "More", modifier, tint = AppColors.textSecondary)
}
