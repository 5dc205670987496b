/*
 * Stores the done-step arguments and, on each composition, passes them unchanged to
 * buySellDoneStep, so the step can be handed around as a plain composable lambda.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import app.ui.buysell.buySellDoneStep

/** Re-invokes [buySellDoneStep] with the captured arguments. */
internal class ActionRowContent(
    private val text: String,
    private val style: BuySellMode,
    private val weight: Double,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        buySellDoneStep(text = text, style = style, weight = weight, onPrimary = onPrimary, onSecondary = onSecondary)
    }
}
