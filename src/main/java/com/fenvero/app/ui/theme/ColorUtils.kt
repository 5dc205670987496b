/*
 * Fixed colour constants for the dark profile hub, read directly rather than through the Material
 * theme.
 */
package com.fenvero.app.ui.theme

import androidx.compose.ui.graphics.Color

/** The profile hub's colours on the dark theme. */
object ColorUtils {
    /**
     * The leading FF in each hex value is full alpha.
     */
    val background: Color = Color(0xFF0B0E11)
    val card: Color = Color(0xFF1C1C1E)
    val border: Color = Color(0xFF2A2C31)
    val textPrimary: Color = Color.White
    val textSecondary: Color = Color(0xFFA8A8B0)
    val success: Color = Color(0xFF2EBD85)
    val error: Color = Color(0xFFE04B4B)
}
