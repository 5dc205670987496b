package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.NumberFontFamily
import com.fenvero.app.data.PriceRepository
import com.fenvero.app.data.PriceTick
import java.util.Locale

/** The Markets tab's orderings of the live tickers. */
private val marketSorts = listOf("Volume", "Gainers", "Losers")

/**
 * The Markets tab: the live 24h tickers of the tracked USDT pairs, searched by coin and ordered by volume, gainers
 * or losers; a row opens the coin's detail through [onCoin] (its pair symbol). An account that isn't verified
 * sees a banner that opens verification through [onKyc].
 */
@Composable
fun marketsScreen(onKyc: () -> Unit, onCoin: (String) -> Unit, status: VerificationStatus) {
    LaunchedEffect(Unit) { PriceRepository.start() }
    val ticks by PriceRepository.ticks.collectAsState()
    val query = remember { mutableStateOf("") }
    val sort = remember { mutableStateOf(marketSorts[0]) }
    val rows = ticks.values.filter { it.symbol.removeSuffix("USDT").contains(query.value.trim(), ignoreCase = true) }.let { list ->
        when (sort.value) {
            "Gainers" -> list.sortedByDescending { it.pctChange24h }
            "Losers" -> list.sortedBy { it.pctChange24h }
            else -> list.sortedByDescending { it.quoteVolume24h }
        }
    }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Text("Markets", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp))
        if (status != VerificationStatus.VERIFIED) {
            Text(if (status == VerificationStatus.UNDER_REVIEW) "Identity verification under review" else "Verify your identity to unlock trading →",
                color = AppColors.accent, fontSize = 13.sp,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onKyc).padding(horizontal = 16.dp, vertical = 6.dp))
        }
        OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = { Text("Search coin") }, singleLine = true)
        Row(Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
            for (option in marketSorts) {
                Text(option, color = if (sort.value == option) AppColors.textPrimary else AppColors.textSecondary, fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(end = 18.dp).clickable { sort.value = option })
            }
        }
        if (ticks.isEmpty()) Text("Loading prices…", color = AppColors.textSecondary, modifier = Modifier.padding(16.dp))
        else if (rows.isEmpty()) Text("No coins match “${query.value}”", color = AppColors.textSecondary, modifier = Modifier.padding(16.dp))
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            items(rows, key = { it.symbol }) { tick -> MarketRow(tick) { onCoin(tick.symbol) } }
        }
    }
}

@Composable
private fun MarketRow(tick: PriceTick, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp)) {
        Column(Modifier.weight(1f)) {
            Text(tick.symbol.removeSuffix("USDT") + "/USDT", color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text("Vol " + String.format(Locale.US, "%,.0f", tick.quoteVolume24h), color = AppColors.textSecondary, fontSize = 11.sp)
        }
        Text(String.format(Locale.US, "%,.4f", tick.lastPrice).trimEnd('0').trimEnd('.'), color = AppColors.textPrimary, fontSize = 14.sp,
            fontFamily = NumberFontFamily, modifier = Modifier.padding(end = 12.dp))
        Text(String.format(Locale.US, "%+.2f%%", tick.pctChange24h), color = if (tick.pctChange24h < 0) AppColors.downColor else AppColors.upColor,
            fontSize = 13.sp, fontFamily = NumberFontFamily)
    }
}
