/*
 * Fills a LazyColumn in one of three layouts chosen by kind, wiring each layout's key,
 * content-type and row lambdas from the captured items and shared state. Kind 0 adds a leading
 * item, then either a placeholder or the item rows, then a footer. Kind 1 adds sectioned rows, and
 * any other kind adds a flat list.
 */
package app.ui.screens2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.composables.ComposeSwitchLambda
import app.ui.p2p.LazyItemContent
import app.ui.screens.ListItemLambda
import app.ui.screens.ScreenContentLambda
import support.SupportItemLambda

/**
 * LazyColumn content builders selected by [kind].
 */
class LazyColumnContent(
    private val items: List<*>,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (LazyListScope) -> Unit {

    override fun invoke(block: LazyListScope) {
        when (kind) {
            0 -> {
                block.item(content = composableLambdaInstance(-82267369, true, ScreenContentLambda(27, state)))
                // An empty list gets a single placeholder item in place of rows, so the first and
                // last items still render.
                if (items.isEmpty()) {
                    block.item(content = composableLambdaInstance(-761471908, true, ScreenContentLambda(28, state)))
                } else {
                    block.items(
                        items.size,
                        ListItemLambda(items, 14),
                        ListItemLambda(items, 15),
                        composableLambdaInstance(-632812321, true, LazyItemContent(items, 6)),
                    )
                }
                block.item(content = ListFooterSingletons.footer)
            }
            1 -> {
                for (entry in items) {
                    // Every entry must be an ItemSection here; any other type throws
                    // ClassCastException.
                    val section = entry as ItemSection
                    block.item(content = composableLambdaInstance(1519803093, true, ComposeSwitchLambda(section, 5)))
                    val rows = section.rows
                    // A null key makes rows keyed by position. LazyItemLambda kind 12 reads the
                    // row and returns null, so all rows share one content type.
                    block.items(
                        rows.size,
                        null,
                        LazyItemLambda(rows, 12),
                        composableLambdaInstance(-632812321, true, StateItemContent(rows, state, 3)),
                    )
                }
                block.item(content = SectionFooterSingletons.footer)
            }
            else -> {
                block.items(
                    items.size,
                    SupportItemLambda(items, 9),
                    SupportItemLambda(items, 10),
                    composableLambdaInstance(-632812321, true, StateItemContent(items, state, 7)),
                )
            }
        }
    }
}
