package app.wallet

import androidx.compose.ui.graphics.Color

/** The wallet screens' secondary text colour (coin codes, networks, times). */
val WalletSubtleText = Color(0xFF8A8A92)
