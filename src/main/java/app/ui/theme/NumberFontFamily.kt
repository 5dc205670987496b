package app.ui.theme

import androidx.compose.ui.text.font.FontFamily

/** The family balances and amounts are drawn in. */
val numberFontFamily: FontFamily = FontFamily.SansSerif

/** The same family as the trade form calls it (its JVM getter named apart from numberFontFamily's). */
@get:JvmName("getTradeNumberFontFamily")
val NumberFontFamily: FontFamily get() = numberFontFamily
