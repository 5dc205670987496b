package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import app.ui.theme.AppColors
import app.ui.theme.numberFontFamily

/** The colours and figure face of the list rows (reward tasks, asset picks), from the app's palette. */
val TextPrimary: Color get() = AppColors.textPrimary
val TextSecondary: Color get() = AppColors.textSecondary
val AmountColor: Color get() = AppColors.accent
val IconBackground: Color get() = AppColors.surface
val NumberFont: FontFamily get() = numberFontFamily
