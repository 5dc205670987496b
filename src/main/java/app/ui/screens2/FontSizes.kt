package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Size helpers of the user-center pages: a font size from an Int, and the tick icon. */
object FontSizes {
    fun sp(size: Int): TextUnit = size.sp
    fun checkIcon(): ImageVector = Icons.Filled.Check
}
