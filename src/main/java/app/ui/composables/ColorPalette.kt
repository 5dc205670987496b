package app.ui.composables

import androidx.compose.ui.graphics.Color

/** The sign-in fields' hint colour (the same grey as app.wallet.AppColors.colorInputHint). */
object ColorPalette {
    val Placeholder: Color = Color(0xFF5E6168)
}
