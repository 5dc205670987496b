package magnifier

import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import animation.AnimatableValue
import geometry.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mathutil.Points
import kotlin.coroutines.Continuation

/**
 * Stands for the selection magnifier's LaunchedEffect body: each new target read from [target] is animated to with a
 * spring when both ends are specified, else snapped to. [completion] is the compiled form's continuation slot.
 */
class MagnifierAnimation(
    val target: State<*>,
    val animatable: AnimatableValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val anim = animatable.animatable
        snapshotFlow { target.value as Point }.collect { next ->
            if (anim.value.packed != Point.UNSPECIFIED && next.packed != Point.UNSPECIFIED) {
                scope.launch { anim.animateTo(next, spring) }
            } else {
                anim.snapTo(next)
            }
        }
    }

    private companion object {
        val spring = SpringSpec(visibilityThreshold = Point(Points.of(0.01f, 0.01f)))
    }
}
