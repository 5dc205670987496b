package chat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the P2P tier pages. */
object ChatIcons {
    /** The info mark after an eligibility line. */
    fun eligibilityIcon(): ImageVector = Icons.Outlined.Info
}
