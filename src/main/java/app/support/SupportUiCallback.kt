package app.support

import androidx.compose.animation.ContentTransform

/**
 * The placement block of an animated content's item ([kind] 10, the only one called): places [placeable] at 0, 0
 * with the z-index that [transform] gives the target content.
 */
class SupportUiCallback(
    val kind: Int,
    val placeable: n0.S_2,
    val transform: ContentTransform,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        placeable.k0(placeable.h, transform.targetContentZIndex, null)
        return Unit
    }
}
