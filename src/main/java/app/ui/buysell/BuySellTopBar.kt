package app.ui.buysell

import androidx.compose.runtime.Composable

/** A sub-screen's top bar with only the back arrow and the title. */
@Composable
fun BuySellTopBar(title: String, onBack: () -> Unit) = WalletUi.WalletHeader(title, onBack) {}
