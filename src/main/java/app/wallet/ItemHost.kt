package app.wallet

import androidx.compose.ui.graphics.Color

/** Colours of the transaction record screens. */
object ItemHost {
    val background = Color(0xFF0B0E11)
    val textSecondary = Color(0xFF8A8F98)
    val accent = Color(0xFFFFB900)
}
