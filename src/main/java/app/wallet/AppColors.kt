package app.wallet

import androidx.compose.ui.graphics.Color

/**
 * Unspecified makes Text fall back to its style colour and leaves Icon untinted.
 */
object AppColors {
    val textSecondary: Color = Color.Unspecified
}
