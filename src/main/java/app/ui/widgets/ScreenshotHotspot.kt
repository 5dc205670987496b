package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints

/**
 * An invisible tap region over a picture, placed and sized as fractions ([x], [y], [width], [height]) of the space
 * the column gives it; [onClick] null makes it inert.
 */
@Composable
fun ColumnScope.ScreenshotHotspot(x: Float, y: Float, width: Float, height: Float, onClick: (() -> Unit)? = null) {
    Box(
        Modifier
            .layout { measurable, constraints ->
                val full = if (constraints.hasBoundedHeight) constraints.maxHeight else 0
                val w = (constraints.maxWidth * width).toInt()
                val h = (full * height).toInt()
                val placeable = measurable.measure(Constraints.fixed(w, h))
                layout(constraints.maxWidth, full) { placeable.place((constraints.maxWidth * x).toInt(), (full * y).toInt()) }
            }
            .clickable(enabled = onClick != null) { onClick?.invoke() },
    )
}

/** The same region over a picture laid out in a box: [x], [y], [width] and [height] are fractions of the box. */
@Composable
fun BoxScope.ScreenshotHotspot(x: Float, y: Float, width: Float, height: Float, onClick: (() -> Unit)? = null) {
    Box(
        Modifier
            .layout { measurable, constraints ->
                val w = constraints.maxWidth
                val h = if (constraints.hasBoundedHeight) constraints.maxHeight else 0
                val placeable = measurable.measure(Constraints.fixed((w * width).toInt(), (h * height).toInt()))
                layout(w, h) { placeable.place((w * x).toInt(), (h * y).toInt()) }
            }
            .clickable(enabled = onClick != null) { onClick?.invoke() },
    )
}
