/*
 * Gathers the palette into one object. Some entries are literal ARGB colours, some forward to
 * palettes in app.ui.theme and app.ui.screens2, and others are aliases or Long-packed copies of
 * earlier entries.
 */
package app.wallet

import androidx.compose.ui.graphics.Color

object AppColors {
    val textSecondary: Color = Color.Unspecified
    val colorInputHint: Color = Color(0xFF5E6168)
    val colorSearchHint: Color = Color(0xFF8A8D93)
    val background: Color = Color(0xFF0B0E11)
    val text: Color = Color.White
    val success: Color = Color(0xFF2EBD85)
    val surface: Color = app.ui.theme.AppColors.surface
    val accent: Color = app.ui.theme.AppColors.accent
    val muted: Color = app.ui.theme.AppColors.muted
    val card: Color = app.ui.theme.AppColors.cardBackground
    val up: Color = app.ui.screens2.AppColors.upColor
    val down: Color = app.ui.screens2.AppColors.downColor
    /**
     * Without the JvmName, the getter for Accent would also compile to getAccent and clash with
     * accent's getter on the JVM. TextSecondary below needs the same fix for the same reason.
     */
    @get:JvmName("getAccentColor") val Accent: Color get() = accent
    @get:JvmName("getTextSecondaryColor") val TextSecondary: Color get() = textSecondary
    val iconTint: Color = app.ui.theme.AppColors.muted
    val danger: Color = app.ui.theme.AppColors.Danger
    /**
     * Object properties initialise from top to bottom. This one reads colorInputHint, which is
     * declared earlier and is therefore already set.
     */
    val hintText: Color = colorInputHint
    val secondaryText: Color = OnSurfaceVariant

    /** The Markets column header's title when its column sorts (text) and when not (muted), packed. */
    val HEADER_ACTIVE: Long = text.value.toLong()
    /**
     * Color.value is the colour's packed ULong. toLong keeps the same 64 bits as a signed Long.
     */
    val HEADER_INACTIVE: Long = muted.value.toLong()

    /** The support catalog's selected category (accent) and the others (muted), packed. */
    val highlight: Long = accent.value.toLong()
    val subdued: Long = muted.value.toLong()
    /**
     * Shares accent's value, so the links and the selected support category have the same colour.
     */
    val linkColor: Color = accent
    val bodyTextColor: Color = Color(0xFFA8A8B0)
}
