package app.ui.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.fenvero.app.data.PriceRepository

/** The tile behind a tool's icon in the chart tools card (ChartToolsCard): the accent, faint, under the accent-tinted icon. */
val ToolIconBackground: Color = AppColors.Accent.copy(alpha = 0.12f)

/**
 * A list's header of three column labels (ComposableContentLambda kind 0): the first takes the free width, the others
 * sit right-aligned in the price and change columns, as TradFiColumnHeaderRow lays out its fixed labels.
 */
@Composable
fun columnHeaderRow(first: String, second: String, third: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Box(Modifier.weight(1f)) { Text(first, color = AppColors.TextMuted, fontSize = 10.sp) }
        Box(Modifier.width(100.dp), contentAlignment = Alignment.CenterEnd) { Text(second, color = AppColors.TextMuted, fontSize = 10.sp) }
        Box(Modifier.width(90.dp), contentAlignment = Alignment.CenterEnd) { Text(third, color = AppColors.TextMuted, fontSize = 10.sp) }
    }
}

/**
 * The price column of a market row (ComposableContentLambda kind 1): the live last price of [symbol] from
 * PriceRepository, or [fallbackPrice] and its [fallbackSub] line while no tick has come for it.
 */
@Composable
fun livePriceColumn(symbol: String, fallbackPrice: String, fallbackSub: String) {
    val ticks by PriceRepository.ticks.collectAsState()
    val tick = if (symbol.isNotEmpty()) ticks[symbol] else null
    Column(horizontalAlignment = Alignment.End) {
        Text(tick?.lastPrice?.let { formatPrice(it) } ?: fallbackPrice, color = AppColors.TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        if (tick == null && fallbackSub.isNotEmpty()) Text(fallbackSub, color = AppColors.TextSecondary, fontSize = 11.sp)
    }
}
