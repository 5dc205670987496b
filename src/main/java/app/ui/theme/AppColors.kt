/*
 * Gives the screens one palette object in which several names share a colour value, so each screen
 * can use the name it was written with. The getter-based names read other fields, so changing a
 * base value also changes every name that follows it.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's dark palette as the screens read it; the files call the same colour in camelCase and in
 * PascalCase, so both spellings are here (the PascalCase getters get their own JVM names).
 */
object AppColors {
    val background: Color = Color(0xFF0B0E11)
    val surface: Color = Color(0xFF1C1E22)
    val cardBackground: Color = Color(0xFF17181C)
    val divider: Color = Color(0xFF2A2C31)
    /**
     * divider and separator hold the same value but are separate fields, so changing one does not
     * change the other.
     */
    val separator: Color = Color(0xFF2A2C31)
    val textPrimary: Color = Color.White
    val primaryText: Color = Color.White
    val textSecondary: Color = Color(0xFFA8A8B0)
    val textMuted: Color = Color(0xFF76777B)
    val muted: Color = Color(0xFF8A8A92)
    val accent: Color = Color(0xFF20D3DA)
    val primary: Color = Color(0xFF20D3DA)

    /**
     * Each PascalCase getter returns its camelCase field. The JvmName keeps it from clashing with
     * that field's own getter, which has the same default JVM name.
     */
    @get:JvmName("getBackgroundColor") val Background: Color get() = background
    @get:JvmName("getSurfaceColor") val Surface: Color get() = surface
    @get:JvmName("getDividerColor") val Divider: Color get() = divider
    @get:JvmName("getTextPrimaryColor") val TextPrimary: Color get() = textPrimary
    @get:JvmName("getTextSecondaryColor") val TextSecondary: Color get() = textSecondary
    @get:JvmName("getTextMutedColor") val TextMuted: Color get() = textMuted
    @get:JvmName("getCardBackgroundColor") val CardBackground: Color get() = cardBackground
    val TextTertiary: Color = Color(0xFF5A5A60)
    @get:JvmName("getTextTertiaryColor") val textTertiary: Color get() = TextTertiary
    @get:JvmName("getAccentColor") val Accent: Color get() = accent
    val Success: Color = Color(0xFF2EBD85)
    val Positive: Color = Color(0xFF2EBD85)
    val Gain: Color = Color(0xFF2EBD85)
    val Danger: Color = Color(0xFFF6465D)
    val Negative: Color = Color(0xFFF6465D)
    val Loss: Color = Color(0xFFF6465D)
    val Warning: Color = Color(0xFFF0A840)
    val Neutral: Color = Color(0xFF8A8A92)
    /**
     * priceUp and priceDown follow Gain and Loss. Success, Positive, Danger and Negative hold the
     * same values but are not linked to them.
     */
    val priceUp: Color get() = Gain
    val priceDown: Color get() = Loss
    @get:JvmName("getNeutralColor") val neutral: Color get() = Neutral
}
