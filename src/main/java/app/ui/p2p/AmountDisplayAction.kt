package app.ui.p2p

import androidx.compose.runtime.MutableState

/** Puts [value] into the amount field [amountState] as text (the MAX action of an amount field). */
class AmountDisplayAction(
    private val value: Double,
    private val amountState: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        amountState.value = value.toBigDecimal().stripTrailingZeros().toPlainString()
    }
}
