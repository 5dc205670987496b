package com.fenvero.app.ui.theme

import androidx.compose.ui.text.font.FontFamily

/** The face for figures (amounts, counters). */
object AppFonts {
    val numeric: FontFamily = FontFamily.Monospace
    @get:JvmName("getNumericFamily") val Numeric: FontFamily get() = numeric
}
