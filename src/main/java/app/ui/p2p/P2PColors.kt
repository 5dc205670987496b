package app.ui.p2p

import androidx.compose.ui.graphics.Color

/** Colours of the P2P profile pages (passcode, feedback, follow, alerts). */
object P2PColors {
    val accent = P2PAccent
    val textSecondary = P2PTextSecondary
    val inputBackground = Color(0xFF22252B)
    val surface = SheetButtonColor
}
