package app.theme

import androidx.compose.ui.text.font.FontFamily

/** The family record amounts are drawn in. */
val AmountFontFamily: FontFamily = FontFamily.SansSerif
