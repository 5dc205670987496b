package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.wallet.OnSurfaceVariant
import app.wallet.ScreenBackground
import components.ScreenScaffold

/** Assets, Deposit: how to add funds, with crypto from a wallet ([onCrypto]) or with fiat through P2P ([onFiat]). */
@Composable
fun DepositOptionsScreen(onBack: () -> Unit, onCrypto: () -> Unit, onFiat: () -> Unit) {
    Column(Modifier.fillMaxSize().background(ScreenBackground)) {
        ScreenScaffold(title = "Deposit", onBack = onBack)
        Option("Deposit crypto", "Send crypto from another wallet or platform", onCrypto)
        Option("Buy with fiat", "Pay in your currency through P2P trading", onFiat)
    }
}

@Composable
private fun Option(title: String, subtitle: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 18.dp, vertical = 14.dp)) {
        Text(title, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Text(subtitle, color = OnSurfaceVariant, fontSize = 13.sp)
    }
}
