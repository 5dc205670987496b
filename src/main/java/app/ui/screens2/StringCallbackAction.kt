/*
 * Click callback that sends the captured P2pOfferItem's symbol to onCallback. All three mode
 * branches do the same thing, so mode has no effect on the result.
 */
package app.ui.screens2

/** Passes the item's symbol to [onCallback]. */
internal class StringCallbackAction(
    private val onCallback: (String) -> Unit,
    private val item: P2pOfferItem,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val symbol = item.symbol
                onCallback(symbol)
            }
            1 -> run {
                val symbol = item.symbol
                onCallback(symbol)
            }
            else -> {
                val symbol = item.symbol
                onCallback(symbol)
            }
        }
    }
}
