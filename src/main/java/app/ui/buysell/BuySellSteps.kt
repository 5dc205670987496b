package app.ui.buysell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens2.AppColors
import app.ui.screens2.BuySellMode

/**
 * The last step of a buy or sell: the order completed, what was received ([text]) for the [amount] paid on the
 * [mode]'s side; [onPrimary] is Done, [onSecondary] starts another order.
 */
@Composable
fun buySellDoneStep(text: String, style: BuySellMode, weight: Double, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Text("Order completed", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        detailRow(if (style == BuySellMode.BUY) "Paid" else "Sold", weight.toBigDecimal().stripTrailingZeros().toPlainString(), false)
        Text(text, color = AppColors.textSecondary, fontSize = 13.sp)
        Button(onClick = onPrimary, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text("Done") }
        TextButton(onClick = onSecondary, modifier = Modifier.fillMaxWidth()) { Text(if (style == BuySellMode.BUY) "Buy again" else "Sell again") }
    }
}

/**
 * The confirm step of a buy or sell (LockScreenContent): the quote ([text]), the [minValue] paid on the [style]'s side,
 * the [maxValue] fee and the [stepValue] price; [onLeft] cancels the quote, [onRight] places the order.
 */
@Composable
fun buySellConfirmStep(text: String, style: BuySellMode, minValue: Double, maxValue: Double, stepValue: Double, onLeft: () -> Unit, onRight: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Text(text, color = AppColors.textPrimary, fontSize = 15.sp)
        detailRow(if (style == BuySellMode.BUY) "Pay" else "Sell", minValue.toBigDecimal().stripTrailingZeros().toPlainString(), false)
        detailRow("Price", stepValue.toBigDecimal().stripTrailingZeros().toPlainString(), true)
        detailRow("Fee", maxValue.toBigDecimal().stripTrailingZeros().toPlainString(), false)
        Row(Modifier.fillMaxWidth().padding(top = 12.dp)) {
            TextButton(onClick = onLeft, modifier = Modifier.weight(1f)) { Text("Cancel") }
            Button(onClick = onRight, modifier = Modifier.weight(1f)) { Text(if (style == BuySellMode.BUY) "Confirm buy" else "Confirm sell") }
        }
    }
}

/** A label and its value in one row; [highlighted] draws the value in the accent colour. */
@Composable
fun detailRow(label: String, value: String, highlighted: Boolean) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, color = AppColors.textSecondary, fontSize = 13.sp, modifier = Modifier.weight(1f))
        Text(value, color = if (highlighted) AppColors.accent else AppColors.textPrimary, fontSize = 13.sp)
    }
}
