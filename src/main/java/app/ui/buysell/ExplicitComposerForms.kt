package app.ui.buysell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.invokeComposable
import app.ui.screens2.AppColors
import app.ui.screens2.BuySellMode
import app.ui.screens2.TradeEvent

// Composables of this package as the restart lambdas of the compiled form call them: with their composer and flags.

/** ChipGroup (ChipGroupContent.kt); DelegatingComposable's kind 2. */
fun ChipGroup(items: List<*>, composer: Composer, changed: Int) = invokeComposable(composer, 0) { ChipGroup(items) }

/**
 * The amount step of a buy or sell (SwitchableComposableLambda's kind 0), in its plainest form: the Buy/Sell tabs
 * ([onSide] gets the tab's label; [side] is the shown one), the [amount] field in [currency] ([onAmount]), Get quote
 * ([onQuote]) and Cancel ([onCancel]).
 */
fun buySellAmountStep(
    amount: String, side: TradeEvent, currency: String, onAmount: (String) -> Unit, onSide: (String) -> Unit, onQuote: () -> Unit,
    onCancel: () -> Unit, composer: Composer, changed: Int,
) = invokeComposable(composer, changed) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth()) {
            for (label in listOf("Buy", "Sell")) {
                val shown = (side == BuySellMode.BUY) == (label == "Buy")
                Text(label, textAlign = TextAlign.Center, fontWeight = FontWeight.SemiBold, color = if (shown) AppColors.accent else AppColors.textSecondary,
                    modifier = Modifier.weight(1f).clickable { onSide(label) }.padding(10.dp))
            }
        }
        OutlinedTextField(amount, onAmount, Modifier.fillMaxWidth(), label = { Text("Amount ($currency)") }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
        Button(onClick = onQuote, modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) { Text("Get quote") }
        TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) { Text("Cancel") }
    }
}
