package app.ui.pairpicker

import androidx.compose.ui.graphics.Color

/** The lowered code's name for the top bar file's members: the box icon's body and line colours (the card and muted colours). */
object TopBarKt {
    val iconBodyColor = Color(0xFF3A3C42)
    val iconLineColor = Color(0xFF8A8A92)
}
