package app.ui.p2p

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the P2P empty states. */
object EmptyStateIcons {
    val alerts: ImageVector = Icons.Filled.NotificationsNone
}
