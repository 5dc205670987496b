package app.wallet

import androidx.compose.ui.graphics.Color

/** Colours of the deposit address screen. */
val DepositCardBorder = Color(0xFF2A2C31)
val DepositMutedText = Color(0xFF8A8F98)
val DepositLabelText = Color(0xFF9EA3AA)
val DepositSheetBackground = Color(0xFF111213)
