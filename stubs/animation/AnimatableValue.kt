package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State
import geometry.Point

/**
 * Stands for Animatable(initialValue, typeConverter, visibilityThreshold) of an offset (the trailing int is the
 * compiled form's $default mask: the label is left at its default). [state] is the Animatable read as a State.
 */
class AnimatableValue(
    initialValue: Point,
    typeConverter: TwoWayConverter<Point, AnimationVector2D>,
    visibilityThreshold: Point,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    val animatable = Animatable(initialValue, typeConverter, visibilityThreshold)

    val state: State<Point> get() = animatable.asState()
}
