/*
 * Stores the chosen percent and rewrites the shown amount text, with mode picking the text format.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import java.util.Locale

class AmountInputAction(
    private val percent: Int,
    private val amountState: MutableState<Int>,
    private val displayState: MutableState<String>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                amountState.value = percent
                // Locale.US keeps a dot as the decimal separator. For example, percent 50 gives
                // 50/100.0*0.01 = 0.005, shown as "0.00500".
                displayState.value = String.format(Locale.US, "%.5f", percent / 100.0 * 0.01)
            }
            else -> {
                amountState.value = percent
                displayState.value = if (percent == 0) "" else "0.00"
            }
        }
    }
}
