package app.theme

import androidx.compose.ui.text.font.FontFamily

/** The family deposit addresses are drawn in, one width per character so they can be compared. */
val AddressFontFamily: FontFamily = FontFamily.Monospace
