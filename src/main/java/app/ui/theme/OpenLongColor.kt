package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The "Open long" button's colour (the market's up colour). */
val OpenLongColor = Color(0xFF2EBD85)
