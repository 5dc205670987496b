package app.ui.screens2

import androidx.compose.ui.graphics.Color

/** CanvasIcons' page icon: the page and badge fill, and the badge's ring and hands. */
internal val cardFill: Color = Color(0xFFEAECEF)
internal val cardAccent: Color = AppColors.accent
