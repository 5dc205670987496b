/*
 * Holds every argument of one lazy grid call so the composer can run that call again; each
 * invocation forwards them to GridComposables.lazyGrid with the composer it is given, along with
 * the captured change masks and defaults.
 */
package app.ui2

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags

import gridui.GridComposables
import scroll.FlingHandler
import spacing.ColumnSpacing
import spacing.GridSlots
import spacing.RowSpacing
import uikit.Decoration
import uikit.ItemAlignment
import uikit.RowAlignment

// Restart lambda that recomposes the grid with the captured arguments.
class ContentLambda(
    val modifier: Decoration,
    val state: GridScrollState,
    val slots: GridSlots,
    val reverseLayout: Boolean,
    val isVertical: Boolean,
    val flingBehavior: FlingHandler,
    val userScrollEnabled: Boolean,
    val beyondBoundsCount: Int,
    val itemAlignment: ItemAlignment,
    val columnSpacing: ColumnSpacing,
    val rowAlignment: RowAlignment,
    val rowSpacing: RowSpacing,
    val content: (Any?) -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The stored changed mask gets bit 0 set before going through updateChangedFlags, while
     * changed1 goes through unmodified and defaults is passed as captured.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        GridComposables.lazyGrid(
            modifier, state, slots, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
            beyondBoundsCount, itemAlignment, columnSpacing, rowAlignment, rowSpacing, content,
            composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults,
        )
    }
}
