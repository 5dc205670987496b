/*
 * Holds confirm-step text, mode, min, max, step and two callbacks, forwarding them unchanged to
 * buySellConfirmStep whenever invoked as a composable.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import app.ui.buysell.buySellConfirmStep

/** Re-invokes [buySellConfirmStep] with the captured arguments. */
internal class LockScreenContent(
    private val text: String,
    private val style: BuySellMode,
    private val minValue: Double,
    private val maxValue: Double,
    private val stepValue: Double,
    private val onLeft: () -> Unit,
    private val onRight: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Named arguments keep each captured value tied to its own parameter.
        buySellConfirmStep(text = text, style = style, minValue = minValue, maxValue = maxValue, stepValue = stepValue, onLeft = onLeft, onRight = onRight)
    }
}
