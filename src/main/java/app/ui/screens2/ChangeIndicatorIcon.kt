package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShowChart
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The small chart mark beside a pair's 24h change. */
@Composable
fun ChangeIndicatorIcon(modifier: Modifier) {
    Icon(Icons.Filled.ShowChart, null, modifier, tint = AppColors.textSecondary)
}
