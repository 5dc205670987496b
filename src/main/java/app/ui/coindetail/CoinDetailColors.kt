package app.ui.coindetail

import androidx.compose.ui.graphics.Color

/** Colours of the coin detail page's tables and tabs. */
object CoinDetailColors {
    val headerBackground = Color(0xFF16181C)
    val divider = Color(0xFF24262B)
    val selectedText = Color(0xFFFFFFFF)
    val mutedText = Color(0xFF74777B)
    val secondaryText = Color(0xFFA8A8B0)
}
