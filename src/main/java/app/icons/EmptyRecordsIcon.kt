/*
 * Paints a small sheet glyph on a canvas, each position a fraction of the modifier's size, so it
 * scales with any size.
 */
package app.icons

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke

/** The empty-list mark: an outlined sheet with two lines, in a dim grey. */
@Composable
fun EmptyRecordsIcon(modifier: Modifier) {
    Canvas(modifier) {
        val c = Color(0xFF3A3B3F)
        // The sheet spans 20–80% of the width and 10–90% of the height, outlined 3 pixels thick.
        drawRoundRect(c, Offset(size.width * 0.2f, size.height * 0.1f), Size(size.width * 0.6f, size.height * 0.8f), CornerRadius(6f), style = Stroke(3f))
        drawLine(c, Offset(size.width * 0.32f, size.height * 0.35f), Offset(size.width * 0.68f, size.height * 0.35f), 3f)
        // This line ends at 60% instead of 68%, so it reads as a shorter second line.
        drawLine(c, Offset(size.width * 0.32f, size.height * 0.55f), Offset(size.width * 0.6f, size.height * 0.55f), 3f)
    }
}
