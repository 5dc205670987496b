package app.ui.screens

import androidx.compose.runtime.Composable
import app.ui.buysell.AppUtils
import app.ui.buysell.FloatMath
import app.ui.screens2.TradeScreenParts

class ComposeSwitchLambda(
    private val enabled: Boolean,
    private val action: () -> Unit,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        // Index 0 and 1 pick one of the back-handler calls, and any other index shows MiniSwitch
        // with the same arguments.
        when (index) {
            0 -> FloatMath.backHandlerFallback(enabled, action)
            1 -> AppUtils.backHandlerEffect(enabled, action)
            else -> TradeScreenParts.MiniSwitch(enabled, action)
        }
    }
}
