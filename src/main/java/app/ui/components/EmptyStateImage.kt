package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Inbox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The picture over an empty list: an empty-tray mark. */
@Composable
fun EmptyStateImage(modifier: Modifier = Modifier) {
    Icon(Icons.Outlined.Inbox, null, modifier, tint = Color(0xFF5A5A60))
}
