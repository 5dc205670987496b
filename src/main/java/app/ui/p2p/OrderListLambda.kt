/*
 * Fills a lazy list with one row per P2P order, each row drawn by P2pOrderListContent over the
 * same orders list and itemContent callback. Mode 0 gives the rows a key lambda and content
 * variant 0. Any other mode gives them only a content-type lambda and variant 5.
 */
package app.ui.p2p

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import bridge.composableLambdaInstance
import app.text.IndexKeyLambda

/**
 * Emits one lazy-list item per order; [mode] 0 keys the items, any other mode gives them a content type.
 */
@Suppress("UNCHECKED_CAST")
internal class OrderListLambda(
    private val items: ArrayList<P2POrder>,
    private val itemContent: (Any?) -> Unit,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // p1 must be a LazyListScope; any other argument fails this cast with a
                // ClassCastException.
                val lazyListScope = p1 as LazyListScope
                val orders = items
                lazyListScope.items(
                    orders.size,
                    key = IndexKeyLambda(6, orders),
                    itemContent = composableLambdaInstance(-844958229, true, P2pOrderListContent(orders, itemContent, 0))
                        as (@Composable LazyItemScope.(Int) -> Unit),
                )
                return Unit
            }
            else -> {
                val lazyListScope = p1 as LazyListScope
                val orders = items
                // With a null key Compose keys the rows by position, so a row is not followed
                // across reorders.
                lazyListScope.items(
                    orders.size,
                    null,
                    contentType = IndexKeyLambda(16, orders),
                    itemContent = composableLambdaInstance(-632812321, true, P2pOrderListContent(orders, itemContent, 5))
                        as (@Composable LazyItemScope.(Int) -> Unit),
                )
                return Unit
            }
        }
    }
}
