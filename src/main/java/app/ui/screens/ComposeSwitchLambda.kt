/*
 * Composable callable that, by index, either registers a back-press handler (indexes 0 and 1) or
 * calls TradeScreenParts.ToggleSwitch, passing the same enabled flag and action.
 */
package app.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import app.ui.screens2.TradeScreenParts

class ComposeSwitchLambda(
    private val enabled: Boolean,
    private val action: () -> Unit,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        // Indexes 0 and 1 behave identically; every other index, negative ones included, shows the
        // switch.
        when (index) {
            0 -> BackHandler(enabled, action)
            1 -> BackHandler(enabled, action)
            else -> TradeScreenParts.ToggleSwitch(enabled, action)
        }
    }
}
