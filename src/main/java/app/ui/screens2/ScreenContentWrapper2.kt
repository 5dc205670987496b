/*
 * Adapts homeScreen to a (Composer, Int) function that forwards nine captured callbacks with
 * recomposition flags built from ten. The resume argument is ignored.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import app.ui.screens2.HomeScreenKt.homeScreen
import bridge.RecomposeScopeImplKt.updateChangedFlags

/** Recomposition entry that calls [homeScreen] with the captured callbacks. */
internal class ScreenContentWrapper2(
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val onThird: () -> Unit,
    private val onForth: (String) -> Unit,
    private val onFifth: (String) -> Unit,
    private val onSixth: () -> Unit,
    private val onSeventh: () -> Unit,
    private val onEighth: () -> Unit,
    private val onNinth: () -> Unit,
    private val ten: Int,
    private val mode: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, resume: Int) {
        // Both branches are identical, so mode does not change what is called.
        when (mode) {
            0 -> {
                // Sets the lowest bit before updateChangedFlags; for example, ten 4 becomes 5.
                val ten2 = updateChangedFlags(ten or 1)
                homeScreen(onFirst, onSecond, onThird, onForth, onFifth, onSixth, onSeventh, onEighth, onNinth, composer, ten2)
            }
            else -> {
                val ten2 = updateChangedFlags(ten or 1)
                homeScreen(onFirst, onSecond, onThird, onForth, onFifth, onSixth, onSeventh, onEighth, onNinth, composer, ten2)
            }
        }
    }
}
