package app.ui.screens2

import androidx.compose.runtime.Composable
import app.ui.buysell.WalletUi

/** Draws one of the icons at [size], chosen by [kind]. */
internal class DispatchComposable(
    private val size: Float,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kinds 0 to 2 pick TradFi icons. Any other kind, including a negative one, falls back to
        // HistorySupportIcon.
        when (kind) {
            0 -> TradFiIcons.SilverIcon(size)
            1 -> TradFiIcons.TeslaIcon(size)
            2 -> TradFiIcons.UsdFlagIcon(size)
            else -> WalletUi.HistorySupportIcon(size)
        }
    }
}
