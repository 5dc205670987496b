package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One order-book line as CardContentWrapper hands it on: the [price] in [priceColor] and the [amount] over a depth bar
 * filling [depth] (0 to 1) of the width from the right in [barColor], then the [total]. The colours come packed, as the
 * lowered form passes a Color.
 */
@Composable
fun BookRow(price: String, amount: String, depth: Double, priceColor: Long, barColor: Long, total: String) {
    Box(Modifier.fillMaxWidth()) {
        Box(Modifier.matchParentSize(), contentAlignment = Alignment.CenterEnd) {
            Box(Modifier.fillMaxHeight().fillMaxWidth(depth.toFloat().coerceIn(0f, 1f)).background(Color(barColor.toULong())))
        }
        Row(Modifier.fillMaxWidth().padding(vertical = 1.dp)) {
            Text(price, color = Color(priceColor.toULong()), fontSize = 10.sp, modifier = Modifier.weight(1f))
            Text(amount, color = TradeScreenParts.HighlightColor, fontSize = 10.sp, modifier = Modifier.weight(1f))
            Text(total, color = TradeScreenParts.SecondaryTextColor, fontSize = 10.sp)
        }
    }
}
