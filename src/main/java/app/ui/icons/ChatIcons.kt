package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.SupportAgent
import androidx.compose.ui.graphics.vector.ImageVector

/** Support icons: the agent head and the forward chevron of a row. */
object ChatIcons {
    fun support(): ImageVector = Icons.Outlined.SupportAgent
    fun forward(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
