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

/** A form's text field: [value] and its change. */
fun formTextField(value: String, onValueChange: (String) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        androidx.compose.material3.OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth().padding(vertical = 4.dp), singleLine = true)
    }

/** A one-time code input on the number keyboard. */
fun OtpInput(code: String, onCodeChange: (String) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        androidx.compose.material3.OutlinedTextField(code, onCodeChange, Modifier.fillMaxWidth().padding(vertical = 4.dp), singleLine = true,
            keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(keyboardType = androidx.compose.ui.text.input.KeyboardType.NumberPassword))
    }
