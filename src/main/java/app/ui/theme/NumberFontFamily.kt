package app.ui.theme

import androidx.compose.ui.text.font.FontFamily

/** The family balances and amounts are drawn in. */
val numberFontFamily: FontFamily = FontFamily.SansSerif
