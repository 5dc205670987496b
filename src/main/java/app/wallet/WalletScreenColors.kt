package app.wallet

import androidx.compose.ui.graphics.Color

// Colours of the wallet screens (only the ones the files call): the screen background, secondary and muted text,
// and the accent of links such as MAX.
val ScreenBackground = Color(0xFF0B0E11)
val OnSurfaceVariant = Color(0xFF8A8F98)
val TextMuted = Color(0x73FFFFFF)
val Accent = Color(0xFF20D3DA)
