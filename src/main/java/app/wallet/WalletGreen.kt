package app.wallet

import androidx.compose.ui.graphics.Color

/** The wallet screens' success green (completed transactions). */
val WalletGreen = Color(0xFF2EBD85)
