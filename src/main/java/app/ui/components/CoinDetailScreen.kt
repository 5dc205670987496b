package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.wallet.OnSurfaceVariant
import app.wallet.ScreenBackground
import app.wallet.fetchAssetBalances
import app.wallet.formatAmount
import com.fenvero.app.data.BitegitSession
import components.ScreenScaffold
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One coin of the Assets tab: its balance from the server, and Deposit, Withdraw and History. */
@Composable
fun CoinDetailScreen(coin: String, onBack: () -> Unit, onDeposit: () -> Unit, onWithdraw: () -> Unit, onHistory: () -> Unit) {
    val token = BitegitSession.accessToken
    val balance = remember { mutableStateOf<Double?>(null) }
    LaunchedEffect(token, coin) {
        if (token != null) {
            runCatching { withContext(Dispatchers.IO) { fetchAssetBalances(token) } }
                .onSuccess { balance.value = (it.first[coin.uppercase()] as? Number)?.toDouble() ?: 0.0 }
        }
    }
    Column(Modifier.fillMaxSize().background(ScreenBackground)) {
        ScreenScaffold(title = coin, onBack = onBack)
        Row(Modifier.fillMaxWidth().padding(18.dp), verticalAlignment = Alignment.CenterVertically) {
            CoinIcon(coin, 36.dp)
            Column(Modifier.padding(start = 12.dp)) {
                Text("Available", color = OnSurfaceVariant, fontSize = 13.sp)
                Text("${balance.value?.let { formatAmount(it) } ?: "--"} $coin", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
            }
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 18.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            Button(onClick = onDeposit, modifier = Modifier.weight(1f)) { Text("Deposit") }
            Button(onClick = onWithdraw, modifier = Modifier.weight(1f)) { Text("Withdraw") }
            Button(onClick = onHistory, modifier = Modifier.weight(1f)) { Text("History") }
        }
    }
}
