/*
 * Composable function object that forwards its captured modifier, fractions, content colors and
 * text color to owner.render with the current composer.
 */
package R

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import graphics.ContentColors
import ui.ElementModifier

class ComponentLambda(
    val owner: ComponentOwner,
    val modifier: ElementModifier,
    val startFraction: Float,
    val endFraction: Float,
    val contentColors: ContentColors,
    val textColor: Long,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The mask passed on is built from the captured changedFlags with the lowest bit set, not
        // from the caller's changed argument.
        val invoke = updateChangedFlags(changedFlags or 1)
        val start = startFraction
        val end = endFraction
        owner.render(modifier, start, end, contentColors, textColor, composer, invoke)
    }
}
