package app.ui.composables

import androidx.compose.ui.graphics.Color

/** The muted text and the divider of the coin page's indicator strip (the theme's). */
object ColorUtils {
    val TextMuted: Color = app.ui.theme.AppColors.textMuted
    val Divider: Color = app.ui.theme.AppColors.divider
}
