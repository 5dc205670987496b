package app.ui.composables

import androidx.compose.ui.graphics.Color

/** The dark theme's colours as the list rows and stat cells read them (both spellings are called). */
object AppColors {
    val textPrimary: Color = Color.White
    val textSecondary: Color = Color(0xFFA8A8B0)
    val textMuted: Color = Color(0xFF76777B)
    val cardBackground: Color = Color(0xFF1C1E22)
    val accent: Color = Color(0xFF20D3DA)
    val Border: Color = Color(0xFF2A2C31)
    @get:JvmName("getTextPrimaryColor") val TextPrimary: Color get() = textPrimary
    @get:JvmName("getTextSecondaryColor") val TextSecondary: Color get() = textSecondary
    @get:JvmName("getTextMutedColor") val TextMuted: Color get() = textMuted
}
