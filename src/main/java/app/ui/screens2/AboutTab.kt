package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.market.ChartIndicators
import app.model.AboutData
import app.ui.theme.RiverColors
import java.util.Locale

/** The coin's profile from CoinGecko (CoinGeckoAboutLoader): rank, caps, supply, ATH/ATL against the current price, blurb. */
@Composable
fun AboutTab(symbol: String, price: Double) {
    val about = remember(symbol) { mutableStateOf<AboutData?>(null) }
    val failed = remember(symbol) { mutableStateOf(false) }
    LaunchedEffect(symbol) {
        runCatching { CoinGeckoAboutLoader(Ic.normalizeSymbol(symbol), about)() }
        failed.value = about.value == null
    }
    val a = about.value
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(14.dp)) {
        if (a == null) {
            Text(if (failed.value) "No profile for ${Ic.normalizeSymbol(symbol)}" else "Loading…", fontSize = 12.sp, color = RiverColors.textMuted)
            return@Column
        }
        listOf(
            "Rank" to "#${a.marketCapRank}",
            "Market cap" to formatCompact(a.marketCapUsd),
            "Fully diluted valuation" to formatCompact(a.fullyDilutedValuationUsd),
            "Volume / market cap" to String.format(Locale.US, "%.2f%%", a.volume24hPct),
            "Dominance" to String.format(Locale.US, "%.2f%%", a.dominancePct),
            "Circulating supply" to formatCompact(a.circulatingSupply),
            "Max supply" to (a.maxSupply?.let(::formatCompact) ?: "∞"),
            "All-time high" to "${ChartIndicators.formatPrice(a.athUsd)} (${a.athDate}) " +
                String.format(Locale.US, "%+.2f%%", (price / a.athUsd - 1) * 100),
            "All-time low" to "${ChartIndicators.formatPrice(a.atlUsd)} (${a.atlDate})",
            "Network" to a.network,
            "Genesis" to a.genesisDate,
        ).forEach { (label, value) ->
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, fontSize = 12.sp, color = RiverColors.textMuted)
                Text(value, fontSize = 12.sp, color = RiverColors.textPrimary)
            }
        }
        a.about?.let { Text(it, fontSize = 12.sp, color = RiverColors.textSecondary, modifier = Modifier.padding(top = 10.dp)) }
    }
}
