/*
 * Colour set for the coin page, kept apart from AppColors though most values match it. favorite is
 * the only colour not found there.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The coin page's palette. */
object RiverColors {
    val surface: Color = Color(0xFF0B0E11)
    val card: Color = Color(0xFF1C1E22)
    val divider: Color = Color(0xFF2A2C31)
    val textPrimary: Color = Color.White
    val textSecondary: Color = Color(0xFFA8A8B0)
    val textMuted: Color = Color(0xFF76777B)
    val green: Color = Color(0xFF2EBD85)
    val red: Color = Color(0xFFF6465D)
    val favorite: Color = Color(0xFFF0B90B)
}
