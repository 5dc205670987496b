package drawing

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Stands for Modifier.border(width.dp, color, shape), colour packed as a long. */
object Borders {
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)
}

/** Stands for Modifier.clip(shape). */
object Clipping {
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
