package app.ui.screens2

import androidx.compose.ui.graphics.Color

/**
 * Colours that the screens of this package read unqualified. The files spell some of them in
 * camelCase and in PascalCase; the PascalCase getters get JVM names of their own.
 */
/** The colour of dividers and of a field's placeholder: the border colour. */
val dividerColor: Color get() = AppColors.Border

object AppColors {
    /** The splash backdrop (SplashScreenKt), the app's dark background; the name is the compiled form's. */
    val a: Color = Color(0xFF0B0E11)
    val background: Color = Color(0xFF0B0E11)
    val surface: Color = Color(0xFF1C1E22)
    val dialog: Color = Color(0xFF1C1E22)
    val FieldBg: Color = Color(0xFF18181B)
    val Border: Color = Color(0xFF2A2C31)
    val textPrimary: Color = Color.White
    val textSecondary: Color = Color(0xFFA8A8B0)
    val secondary: Color = Color(0xFFA8A8B0)
    val Headline: Color = Color.White
    val accent: Color = Color(0xFF00B8D4)
    val primary: Color = Color(0xFF00B8D4)
    val success: Color = Color(0xFF2EBD85)
    val danger: Color = Color(0xFFF6465D)
    val error: Color = Color(0xFFE04B4B)
    val upColor: Color = Color(0xFF2EBD85)
    val gainColor: Color = Color(0xFF2EBD85)
    val downColor: Color = Color(0xFFF6465D)
    val lossColor: Color = Color(0xFFF6465D)
    val Negative: Color = Color(0xFFF6465D)
    val neutralColor: Color = Color(0xFF8A8A92)

    @get:JvmName("getTextPrimaryColor") val TextPrimary: Color get() = textPrimary
    @get:JvmName("getTextSecondaryColor") val TextSecondary: Color get() = textSecondary
    @get:JvmName("getAccentColor") val Accent: Color get() = accent
}
