/*
 * Calls one of three list composables again with the same items, title and selection callback:
 * variant 0 calls FilterChipRow, 1 calls PillSubTabs, and any other value calls SubTabStrip.
 */
package app.ui.p2p

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.screens2.PillSubTabs
import app.ui.screens2.SubTabStrip
import kotlin.jvm.internal.Lambda

class ListItemsLambda(
    private val items: List<Any?>,
    private val title: String,
    private val content: Function1<Any?, Unit>,
    private val changed: Int,
    private val variant: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        val changedFlags = updateChangedFlags(changed or 1)
        when (variant) {
            // The cast to List<String> is unchecked, so a non-string element only fails when the
            // composable reads it.
            0 -> FilterChipRow(items as List<String>, title, content, composer, changedFlags)
            1 -> PillSubTabs(items as List<String>, title, content, composer, changedFlags)
            else -> SubTabStrip(items as List<String>, title, content, composer, changedFlags)
        }
    }
}
