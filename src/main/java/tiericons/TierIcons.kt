package tiericons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** Badges of the P2P merchant tiers. */
object TierIcons {
    /** The "Starter" tier badge. */
    fun starterIcon(): ImageVector = Icons.Filled.Star
}
