package app.ui.pairpicker

import androidx.compose.ui.graphics.Color

// The pair picker's palette (moved out of PairPickerSheetKt.kt, whose sheet is still out of the build).
val ColorSurface = Color(0xFF0A0B0D)
val ColorCard = Color(0xFF1C1C1E)
val ColorField = Color(0xFF18181B)
val TextMuted = Color(0x73FFFFFF)
val TextSecondary = Color(0xFFA8A8B0)
val TextTertiary = Color(0xFF5A5A60)
val ColorAccent = Color(0xFFF6B73C)

/** The watchlist rows' colours: a selected row, muted text, the badge, and the favourite star on and off. */
object PickerColors {
    val SelectedRow = ColorCard
    val Muted = TextSecondary
    val BadgeBackground = ColorField
    val BadgeText = ColorAccent
    val FavoriteOn = ColorAccent
    val FavoriteOff = TextTertiary
}
