package app.wallet

import androidx.compose.runtime.Composable
import app.ui.buysell.WalletUi

/**
 * Forwards every field unchanged to WalletUi.ScreenshotSection when invoked.
 */
class SectionContent(
    val count:   Int,
    val spacing: Float,
    val style:   U.p_2,
    val modifier: n0.j_2,
    val content: @Composable (D.y_2) -> Unit,
) {
    @Composable
    operator fun invoke() {
        WalletUi.ScreenshotSection(
            count,
            spacing,
            style,
            modifier,
            content,
        )
    }
}
