/*
 * Supplies the pieces of a horizontal slide-and-fade transition for route changes, as five shared
 * instances of one function class selected by v. Instances 0 to 3 map a full width to a slide
 * offset. Instance 4 builds the ContentTransform, choosing the forward or the backward pair of
 * offsets by comparing tab indexes.
 */
package app.screen

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import app.ui.buysell.formSizeMode
import app.ui.buysell.tabIndexForRoute

internal class SlideTransitionSpec(val v: Int): (Any?) -> Any? {
    companion object {
        val enterForwardOffset = SlideTransitionSpec(0)
        val exitForwardOffset = SlideTransitionSpec(1)
        val enterBackwardOffset = SlideTransitionSpec(2)
        val exitBackwardOffset = SlideTransitionSpec(3)
        val transitionSpec = SlideTransitionSpec(4)
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        when (v) {
            0 -> {
                return (p1 as Number).toInt()
            }

            // Modes 1 and 2 return minus a sixth of the width, truncated toward zero: 1080 gives
            // -180 and 1000 gives -166. Modes 0 and 3 return the full width unchanged.
            1 -> {
                val p1To = (p1 as Number).toInt()
                return -(p1To) / 6
            }

            2 -> {
                val p1To = (p1 as Number).toInt()
                return -(p1To) / 6
            }

            3 -> {
                return (p1 as Number).toInt()
            }

            else -> {
                // Slide direction follows the tab order of the two routes.
                val acs = p1 as AnimatedContentTransitionScope<*>
                val ct: ContentTransform
                val idxT = tabIndexForRoute(acs.targetState as String)
                val idxI = tabIndexForRoute(acs.initialState as String)
                // Equal indexes count as forward, so the new page enters from the right edge while
                // the old one drifts left by a sixth of its width.
                if (idxT >= idxI) {
                    val es1 = slideInHorizontally(initialOffsetX = enterForwardOffset as (Int) -> Int) + fadeIn()
                    val es2 = slideOutHorizontally(targetOffsetX = exitForwardOffset as (Int) -> Int) + fadeOut()
                    ct = ContentTransform(es1, es2)
                } else {
                    val es1 = slideInHorizontally(initialOffsetX = enterBackwardOffset as (Int) -> Int) + fadeIn()
                    val es2 = slideOutHorizontally(targetOffsetX = exitBackwardOffset as (Int) -> Int) + fadeOut()
                    ct = ContentTransform(es1, es2)
                }
                return with(acs) { ct using formSizeMode(2) }
            }
        }
    }
}
