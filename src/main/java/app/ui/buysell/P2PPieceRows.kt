package app.ui.buysell

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable
import app.ui.p2p.P2PTradeOffer

/** A label with its value on a detail page. */
@Composable
fun DetailStatRow(label: String, value: String) = Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
    Text(label, Modifier.weight(1f), color = Color.Gray, fontSize = 13.sp)
    Text(value, color = Color.White, fontSize = 13.sp)
}

/** The rate line of a buy/sell quote: the label and the rate. */
@Composable
fun buySellRateRow(label: String, rate: String) = Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
    Text(label, Modifier.weight(1f), color = Color.Gray, fontSize = 12.sp)
    Text(rate, color = Color.White, fontSize = 12.sp)
}

/** An offer's detail page in the form its restart lambda calls: the P2P order step page of [offer]. */
fun offerDetailScreen(offer: P2PTradeOffer?, title: String, onBack: () -> Unit, onChat: () -> Unit, onAction: () -> Unit, onInquiry: () -> Unit, composer: Composer?, changed: Int) =
    app.ui.p2p.CancelledScreen(offer, title, onBack, onChat, onAction, onInquiry, composer, changed)
