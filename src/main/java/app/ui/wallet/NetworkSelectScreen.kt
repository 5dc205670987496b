package app.ui.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.buysell.WalletUi
import app.ui.screens2.InputFilterLambda
import app.wallet.AppColors

/** Picks the network for [coin]'s deposit from [supportedNetworks]; a tap hands the network to [onSelect]. */
@Composable
fun NetworkSelectScreen(coin: String, onBack: () -> Unit, onSelect: (SupportedNetwork) -> Unit) {
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        WalletUi.WalletHeader(title = "Select network", onBack = onBack, trailing = {})
        Text("Deposit $coin on", Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = AppColors.muted, fontSize = 13.sp)
        // The networks' rows: InputFilterLambda's kind 3 (the entries of SearchResultItem.results).
        LazyColumn { InputFilterLambda(3) { onSelect(it as SupportedNetwork) }(this) }
    }
}
