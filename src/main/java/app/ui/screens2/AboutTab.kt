/*
 * Loads a coin profile once per symbol inside a launched effect. Until it arrives, a loading or
 * failure line is shown. Once loaded, the profile, the display name, the base and the sub-tab
 * state are passed to the About list item.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.market.MarketData
import app.model.AboutData
import app.model.ScreenLambda
import app.ui.theme.RiverColors

/**
 * The coin's About tab: its profile from CoinGecko (CoinGeckoAboutLoader) shown by app.model.ScreenLambda's About item
 * (kind 4: Info with the key data, Tokenomics), under the coin's name from MarketData.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AboutTab(symbol: String, price: Double) {
    // All three states are keyed on symbol, so switching coins resets the profile, the failure
    // flag and the sub-tab back to Info.
    val about = remember(symbol) { mutableStateOf<AboutData?>(null) }
    val failed = remember(symbol) { mutableStateOf(false) }
    val subTab = remember(symbol) { mutableStateOf("Info") }
    LaunchedEffect(symbol) {
        // runCatching swallows any loader exception. Failure is then judged only by whether the
        // state was filled, so both a thrown error and an empty result show the no-profile text.
        runCatching { CoinGeckoAboutLoader(Ic.normalizeSymbol(symbol), about)() }
        failed.value = about.value == null
    }
    val a = about.value
    // The display name falls back to the normalized base when MarketData has no name for it.
    val base = Ic.normalizeSymbol(symbol)
    if (a == null) {
        Text(if (failed.value) "No profile for $base" else "Loading…", fontSize = 12.sp, color = RiverColors.textMuted, modifier = Modifier.padding(14.dp))
        return
    }
    LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 14.dp)) {
        item(content = ScreenLambda(a, MarketData.coinNames[base] ?: base, base, subTab, 4) as @Composable LazyItemScope.() -> Unit)
    }
}
