package theme

import androidx.compose.ui.text.font.FontFamily

/** The figures' font of amounts (the app's number font). */
val AppFontFamily: FontFamily get() = app.ui.theme.numberFontFamily
