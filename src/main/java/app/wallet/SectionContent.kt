/*
 * Stores the arguments for WalletUi.ScreenshotSection so the call can be made later. Its invoke
 * forwards them unchanged, including the Modifier named style and the ContentScale named modifier.
 */
package app.wallet

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.ui.buysell.WalletUi

class SectionContent(
    val count:   Int,
    val spacing: Float,
    val style:   Modifier,
    val modifier: ContentScale,
    val content: @Composable (BoxScope) -> Unit,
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
