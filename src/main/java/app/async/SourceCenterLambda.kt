package app.async

import androidx.compose.ui.geometry.Offset
import geometry.Point

/**
 * The magnifier's source-center block: whatever the density, it hands back the position that [sourceCenter]
 * gives ([kind] 0, the only one called). The selection code's positions are geometry.Point; the library's
 * magnifier reads an Offset, so a Point is handed on as the Offset of the same packed value.
 */
class SourceCenterLambda(
    val sourceCenter: () -> Any?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (val center = sourceCenter()) {
        is Point -> Offset(Point.xOf(center.packed), Float.fromBits(center.packed.toInt()))
        else -> center
    }
}
