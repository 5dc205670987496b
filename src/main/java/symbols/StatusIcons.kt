package symbols

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** Status icons (only the ones called): info beside a rate or hint, check on a done result. */
object StatusIcons {
    fun info(): ImageVector = Icons.Filled.Info
    fun check(): ImageVector = Icons.Filled.Check
}
