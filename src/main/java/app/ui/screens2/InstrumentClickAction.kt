/*
 * Click callback that passes its captured instrument to onSelect; every mode value makes the same
 * call.
 */
package app.ui.screens2

internal class InstrumentClickAction(
    private val onSelect: (TradFiInstrument) -> Unit,
    private val instrument: TradFiInstrument,
    private val mode: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> onSelect(instrument)
            else -> onSelect(instrument)
        }
    }
}
