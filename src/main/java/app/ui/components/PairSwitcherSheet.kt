package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.market.ChartIndicators
import app.ui.theme.RiverColors
import com.fenvero.app.data.PriceRepository
import com.fenvero.app.data.PriceTick
import java.util.Locale

/** The coin page's pair switcher: every tracked pair with its live price and 24h change; the current one is bold. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PairSwitcherSheet(ticks: Map<String, PriceTick>, current: String, onDismiss: () -> Unit, onSelect: (String) -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = RiverColors.card) {
        LazyColumn {
            items(PriceRepository.TRACKED_SYMBOLS) { symbol ->
                val tick = ticks[symbol]
                Row(Modifier.fillMaxWidth().clickable { onSelect(symbol) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
                    Text(
                        symbol, Modifier.weight(1f), fontSize = 14.sp, color = RiverColors.textPrimary,
                        fontWeight = if (symbol == current) FontWeight.Bold else FontWeight.Normal,
                    )
                    Text(tick?.let { ChartIndicators.formatPrice(it.lastPrice) } ?: "—", fontSize = 13.sp, color = RiverColors.textSecondary)
                    Text(
                        tick?.let { String.format(Locale.US, "%+.2f%%", it.pctChange24h) } ?: "",
                        Modifier.padding(start = 12.dp), fontSize = 13.sp,
                        color = if ((tick?.pctChange24h ?: 0.0) >= 0.0) RiverColors.green else RiverColors.red,
                    )
                }
            }
        }
    }
}
