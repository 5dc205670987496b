package app.ui.screens2

import androidx.compose.ui.graphics.Color

/** Backdrop of the PnL calculator's toggle and result panels. */
val Bg: Color = Color(0xFF0F1013)
