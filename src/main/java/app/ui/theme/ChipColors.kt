package app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import app.ui.composables.AppTextStyles

// The chips' and ticks' colours of the app's dark lists, and the amounts' font.
val ChipBackground = Color(0xFF1C1E22)
val AccentText = Color(0xFF20D3DA)
val CheckedTint = Color(0xFF20D3DA)
val AmountFont: FontFamily get() = AppTextStyles.numericFont
