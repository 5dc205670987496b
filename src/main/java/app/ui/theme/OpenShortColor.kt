package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The "Open short" button's colour (the market's down colour). */
val OpenShortColor = Color(0xFFF6465D)
