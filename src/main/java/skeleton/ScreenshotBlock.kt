package skeleton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A tap region over a picture, placed and sized as fractions ([x], [y], [width], [height]) of the box; a tap runs [onClick]. */
@Composable
fun BoxWithConstraintsScope.ScreenshotBlock(x: Float, y: Float, width: Float, height: Float, onClick: () -> Any?) {
    Spacer(
        Modifier.offset(maxWidth * x, maxHeight * y).size(maxWidth * width, maxHeight * height).clickable { onClick() },
    )
}
