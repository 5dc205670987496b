package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Stands for Modifier.clip(shape). */
object Clip {
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
