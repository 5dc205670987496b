package app.ui.theme

import androidx.compose.ui.text.font.FontFamily

/** The font of prices and amounts: fixed-width digits, so columns of numbers line up. */
val NumberFontFamily: FontFamily = FontFamily.Monospace
