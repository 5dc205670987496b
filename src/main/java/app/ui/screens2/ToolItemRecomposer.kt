/*
 * Captures the sixteen arguments for ucStepD and replays them as a composable lambda, so that call
 * can be stored or passed where a @Composable () -> Unit is expected.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable

private class ToolItemRecomposer(
    private val title: String,
    private val subtitle: String,
    private val label: String,
    private val value: String,
    private val hint: String,
    private val tag: String,
    private val enabled: Boolean,
    private val onFirst: (Int) -> kotlin.Unit,
    private val onSecond: (Int) -> kotlin.Unit,
    private val onThird: (Int) -> kotlin.Unit,
    private val onFourth: (Int) -> kotlin.Unit,
    private val onFifth: (Int) -> kotlin.Unit,
    private val onSixth: (Int) -> kotlin.Unit,
    private val onClick1: () -> kotlin.Unit,
    private val onClick2: () -> kotlin.Unit,
    private val onClick3: () -> kotlin.Unit
) : @Composable () -> kotlin.Unit {
    @Composable
    override fun invoke() {
        // Arguments are forwarded in field order, so reordering the six Int callbacks or the three
        // click actions changes which parameter each one reaches.
        ucStepD(title, subtitle, label, value, hint, tag, enabled, onFirst, onSecond, onThird, onFourth, onFifth, onSixth, onClick1, onClick2, onClick3)
    }
}
