package chat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the P2P tier pages and price alerts. */
object ChatIcons {
    /** The info mark after an eligibility line. */
    fun eligibilityIcon(): ImageVector = Icons.Outlined.Info

    /** A price alert's remove mark. */
    fun delete(): ImageVector = Icons.Outlined.Delete
}
