/*
 * A no-argument callback that passes the entry's symbol to onSelect; every actionIndex branch does
 * the same.
 */
package app.wallet

class AddressCallbackAction(
    private val actionIndex: Int,
    private val onSelect: (String) -> Unit,
    private val entry: CoinEntry,
) : () -> Unit {
    override fun invoke(): Unit = when (actionIndex) {
        0 -> onSelect(entry.sym)
        1 -> onSelect(entry.sym)
        else -> onSelect(entry.sym)
    }
}
