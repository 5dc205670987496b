package theme

import androidx.compose.ui.graphics.Color

/** A card's background and the hint icons on it. */
val CardBackground = Color(0xFF1A1D24)
val HintIconTint = Color(0xFF8A8D93)
