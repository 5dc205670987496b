/*
 * Composable function object that draws a single label/value row, choosing one of five row
 * composables by kind. Every kind outside 0 to 4, including negative values, falls back to
 * DetailStatRow. The same two strings go to whichever composable is picked.
 */
package app.ui.p2p

import androidx.compose.runtime.Composer
import app.ui.buysell.DetailStatRow
import app.ui.buysell.buySellRateRow
import app.ui.screens2.StatColumn
import app.ui.screens2.liveChangeBadge
import kotlin.jvm.internal.Lambda

// [kind] picks which label/value row composable is drawn.
class ComponentOwner(
    val kind: Int, val label: String, val detail: String
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = app.ui.invokeComposable(composer, changed) {
        when (kind) {
            0 -> AdReqRow(label, detail)
            1 -> P2POrderKeyValue(label, detail)
            2 -> buySellRateRow(label, detail)
            3 -> liveChangeBadge(label, detail)
            4 -> StatColumn(label, detail)
            else -> DetailStatRow(label, detail)
        }
    }
}
