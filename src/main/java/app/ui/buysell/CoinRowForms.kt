@file:JvmName("CoinRowForms")

package app.ui.buysell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable

// The coin rows that P2pOrderListContent's renderers call through FloatMath, with their composer: written from those
// callers, in their plainest form.

/** A coin with its balance: symbol and name, then [amount] (the amount and its USD value); a tap runs [onClick]. */
fun coinBalanceRow(sym: String, name: String, amount: Pair<String, String>, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(sym, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Text(name, color = Color.Gray, fontSize = 12.sp)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(amount.first, color = Color.White, fontSize = 14.sp)
                Text(amount.second, color = Color.Gray, fontSize = 12.sp)
            }
        }
    }

/** A coin to pick: symbol and name; a tap runs [onClick]. */
fun coinRow(sym: String, name: String, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp)) {
            Text(sym, Modifier.padding(end = 8.dp), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text(name, color = Color.Gray, fontSize = 13.sp)
        }
    }
