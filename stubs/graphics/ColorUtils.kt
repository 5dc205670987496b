package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Stands for androidx.compose.ui.graphics.RectangleShape. */
object ColorUtils {
    val rectangleShape: Shape = RectangleShape
}
