package wallet

import androidx.compose.ui.graphics.Color
import app.wallet.OnSurfaceVariant
import app.wallet.formatAmount
import app.wallet.supportedCoins

/** The asset picker's list, balance colour and balance text: the convert screen's coins, muted colour and amount format. */
val assetSymbols: List<String> get() = supportedCoins
val balanceLabelColor: Color get() = OnSurfaceVariant
fun formatBalance(value: Double): String = formatAmount(value)
