/*
 * Restart block that calls one of three list composables with the captured items, chosen by kind:
 * 0 for PillActionsRow, 1 for BreadcrumbLine, and any other value for ChipGroup.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import buysell.BreadcrumbLine
import app.ui.buysell.ChipGroup

/**
 * Recomposition restart block for the list-based composables selected by [kind].
 */
class DelegatingComposable(
    private val items: List<*>,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedSupport: Int) {
        when (kind) {
            // Every branch passes the stored flags through updateChangedFlags with their lowest
            // bit set.
            0 -> PillActionsRow(items, composer, updateChangedFlags(flags or 1))
            1 -> BreadcrumbLine(items, composer, updateChangedFlags(flags or 1))
            else -> ChipGroup(items, composer, updateChangedFlags(flags or 1))
        }
    }
}
