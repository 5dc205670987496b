/*
 * A Function1 whose work depends on kind. Kind 0 treats its argument as a String and stores it
 * under "Name" in formValues. Every other kind treats the argument as a LazyListScope and adds a
 * header plus one item per product, using the earn list for 1, the IPO list for 2, and grid
 * strategies otherwise. For those list kinds, the same formValues map is passed to BotItemContent
 * cast to SnapshotStateMap<String, Boolean>.
 */
package app.ui.p2p

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.ui2.LazyListScope

@Suppress("UNCHECKED_CAST")
class SectionBuilderLambda(
    private val formValues: androidx.compose.runtime.snapshots.SnapshotStateMap<String, String>,
    private val kind: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val name = scope as String
                formValues.put("Name", name)
            }
            // Kind 1 adds its items before its header, while the other list kinds add the header
            // first.
            1 -> {
                val scope = scope as LazyListScope
                val products = app.ui.screens2.earnProducts
                scope.items(products.size, null, app.ui.screens2.LazyItemLambda(products, 13), app.ui.screens2.BotItemContent(products, formValues as SnapshotStateMap<String, Boolean>, 0))
                scope.header(app.ui.screens2.ScreenSlotsG.slotD)
            }
            2 -> {
                val scope = scope as LazyListScope
                scope.header(app.ui.screens2.ScreenSlotsG.slotF)
                val products = app.ui.screens2.ipoProducts
                scope.items(products.size, null, app.ui.screens2.LazyItemLambda(products, 14), app.ui.screens2.BotItemContent(products, formValues as SnapshotStateMap<String, Boolean>, 1))
            }
            else -> {
                val scope = scope as LazyListScope
                scope.header(app.ui.screens2.ScreenSlotsG.slotE)
                val products = app.ui.screens2.gridStrategies
                scope.items(products.size, null, app.ui.screens2.LazyItemLambda(products, 18), app.ui.screens2.BotItemContent(products, formValues as SnapshotStateMap<String, Boolean>, 2))
            }
        }
    }
}
