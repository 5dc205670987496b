package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A selector's down chevron, [size] square. */
@Composable
fun ChevronIcon(size: Dp) = Icon(Icons.Filled.KeyboardArrowDown, null, Modifier.size(size), tint = Color(0xFF76777B))
