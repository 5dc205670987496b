package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** Stands for the material icons that the sheets draw (Icons.Filled.Check). */
object IconSet {
    fun checkMark(): ImageVector = Icons.Filled.Check
}
