package app.ui.screens2

/** A stock (kind 0) or commodity (kind 1) row's click on the Home market tabs: passes the row's bare symbol, e.g. "NVDA". */
internal class TradFiClickAction(
    private val onPickSymbol: Function1<String, Unit>,
    private val row: SimpleRow,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Both kinds pass the symbol unchanged; only crypto pairs join base and quote.
        when (kind) {
            0 -> onPickSymbol(row.symbol)
            else -> onPickSymbol(row.symbol)
        }
    }
}
