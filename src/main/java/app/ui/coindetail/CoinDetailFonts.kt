package app.ui.coindetail

import androidx.compose.ui.text.font.FontFamily

/** Fonts of the coin detail page: its table labels use the monospaced family. */
object CoinDetailFonts {
    val labelFamily: FontFamily = FontFamily.Monospace
}
