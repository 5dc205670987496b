package app.ui.composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the dialog cards (only the ones called): closeIcon is the update dialog's close mark. */
object ChatIcons {
    fun closeIcon(): ImageVector = Icons.Filled.Close
}
