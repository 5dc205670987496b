package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.TradFiQuoteRepository
import java.util.Locale

/**
 * Route "tradfi:<symbol>": one stock, commodity, forex pair or index — its live quote once the TradFi poller has
 * one (the listed price and change until then), the day's range and the previous close.
 */
@Composable
fun TradFiDetailScreen(instrument: TradFiInstrument, onBack: () -> Unit) {
    LaunchedEffect(Unit) { TradFiQuoteRepository.start() }
    val quotes by TradFiQuoteRepository.quotes.collectAsState()
    val live = quotes[instrument.symbol]
    val price = live?.let { String.format(Locale.US, "%,.2f", it.lastPrice) } ?: instrument.price
    val change = live?.let { String.format(Locale.US, "%+.2f%%", it.pctChange) } ?: instrument.pct
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        TopBar(instrument.symbol, onBack)
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(instrument.name, color = AppColors.textSecondary, fontSize = 13.sp)
            Text(instrument.category.label, color = AppColors.textSecondary, fontSize = 11.sp)
            Spacer(Modifier.height(10.dp))
            Text(price, color = AppColors.textPrimary, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            Text(change, color = if (change.startsWith("-")) AppColors.downColor else AppColors.upColor, fontSize = 14.sp)
            Spacer(Modifier.height(16.dp))
            TradFiStat("Day range", instrument.dayRange)
            TradFiStat("Previous close", instrument.prevClose)
        }
    }
}

@Composable
private fun TradFiStat(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(label, color = AppColors.textSecondary, fontSize = 13.sp, modifier = Modifier.weight(1f))
        Text(value, color = AppColors.textPrimary, fontSize = 13.sp)
    }
}
