package app.ui.screens2

import androidx.compose.ui.graphics.Color

/** Secondary text of the asset rows (the USD conversion line). */
val subtleTextColor = Color(0xFF8A8A92)
