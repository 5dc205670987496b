package app.ui.buysell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screenshot section ([WalletUi.ScreenshotSection]) whose tap regions are laid out in a column over the picture. */
@Composable
fun ScreenshotSection(image: Int, aspectRatio: Float, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) =
    WalletUi.ScreenshotSection(image, aspectRatio, modifier, null) { Column(Modifier.fillMaxSize(), content = content) }
