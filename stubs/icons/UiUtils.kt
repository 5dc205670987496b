package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

/** Stands for Icons.Filled.Edit and IntSize(width, height) packed as a long (width in the high 32 bits). */
object UiUtils {
    fun editIcon(): ImageVector = Icons.Filled.Edit

    fun packSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
