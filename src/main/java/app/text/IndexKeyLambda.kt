package app.text

import app.ui.p2p.P2POrder

/** A lazy list's key (kind 6: an order's id) or content type (the other kinds: the item's class) for row [index] of [items]. */
class IndexKeyLambda(private val kind: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        6 -> (items[index] as P2POrder).id
        else -> items[index]?.javaClass?.name ?: "item"
    }
}
