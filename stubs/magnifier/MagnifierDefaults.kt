package magnifier

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import geometry.Point
import mathutil.Points

/** Stands for the selection magnifier's constants: Offset.Unspecified (packed) and Offset.VectorConverter over [Point]. */
object MagnifierDefaults {
    val unspecifiedOffset: Long = Point.UNSPECIFIED

    val offsetConverter: TwoWayConverter<Point, AnimationVector2D> = TwoWayConverter(
        { AnimationVector2D(Point.xOf(it.packed), Float.fromBits(it.packed.toInt())) },
        { Point(Points.of(it.v1, it.v2)) },
    )
}
