package app.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The down chevron of a drop-down or an expandable row. */
@Composable
fun ChevronDown(tint: Color = Color.White, size: Dp = 16.dp) =
    Icon(Icons.Filled.KeyboardArrowDown, null, modifier = Modifier.size(size), tint = tint)
