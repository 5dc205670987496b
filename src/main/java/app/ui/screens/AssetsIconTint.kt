package app.ui.screens

import androidx.compose.ui.graphics.Color

/** Tint of the trailing icons on the assets pages. */
val AssetsIconTint = Color(0xFF8A8F98)
