package app.ui.components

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens2.cryptoCurrencies
import app.wallet.OnSurfaceVariant
import app.wallet.ScreenBackground
import components.ScreenScaffold

/** Finds a coin of the Assets list by symbol or name, starting from [coin]; a tap on a match runs [onSearch]. */
@Composable
fun CoinSearchScreen(coin: String, onBack: () -> Unit, onSearch: () -> Unit) {
    val query = remember { mutableStateOf(coin) }
    val q = query.value.trim()
    Column(Modifier.fillMaxSize().background(ScreenBackground)) {
        ScreenScaffold(title = "Search coin", onBack = onBack)
        OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp), placeholder = { Text("Search") })
        LazyColumn {
            items(cryptoCurrencies.filter { (symbol, name) -> symbol.contains(q, true) || name.contains(q, true) }) { (symbol, name) ->
                Row(Modifier.fillMaxWidth().clickable(onClick = onSearch).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    CoinIcon(symbol, 28.dp)
                    Text(symbol, Modifier.padding(start = 10.dp), color = Color.White, fontSize = 15.sp)
                    Text(name, Modifier.padding(start = 8.dp), color = OnSurfaceVariant, fontSize = 13.sp)
                }
            }
        }
    }
}
