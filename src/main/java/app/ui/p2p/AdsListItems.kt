/*
 * Adds the ads page to a lazy list: a header item of Buy and Sell tabs, then one item per ad on
 * the chosen side, or an empty-state item when there are none. The tab index and the reference
 * price live in states held by the caller. A tap on a tab rewrites sideIndex, and the items are
 * built again from the same ads.
 */
package app.ui.p2p

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/**
 * The ads page: Buy/Sell tabs ([sideIndex] 0 = buy, 1 = sell), then the [ads] of that side, each with its price and
 * its premium over the reference price [priceFilter]; an empty side shows the empty state.
 */
fun LazyListScope.adsListItems(ads: SnapshotStateList<Ad>, priceFilter: MutableState<Double>, sideIndex: MutableState<Int>) {
    item {
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            listOf("Buy", "Sell").forEachIndexed { index, label ->
                Text(
                    label,
                    Modifier.padding(end = 24.dp).clickable { sideIndex.value = index },
                    color = if (sideIndex.value == index) Color.White else P2PColors.textSecondary,
                    fontSize = 15.sp,
                    fontWeight = if (sideIndex.value == index) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
    val side = if (sideIndex.value == 0) OrderSide.BUY else OrderSide.SELL
    // Deleted ads are dropped, and the rest must match the side, so tab 1 keeps only SELL ads.
    val shown = ads.filter { it.side == side && it.status != AdStatus.DELETED }
    // When shown is empty, the items call below gets an empty list and adds no rows, so the empty
    // state stands alone.
    if (shown.isEmpty()) {
        item { EmptyState(P2PIcons.paymentMethod, "No ads yet", "Ads you post will appear here.") }
    }
    // Rows are keyed by ad id, so ids must not repeat among the shown ads. The premium is the
    // percent over the reference price: 102 against 100 gives +2.00% in the accent colour, and 98
    // gives -2.00% in the error colour. A reference of 0 or less shows +0.00%. Locale.US keeps the
    // decimal point a dot.
    items(shown, key = { it.id }) { ad ->
        val premium = if (priceFilter.value > 0) (ad.priceNum / priceFilter.value - 1) * 100 else 0.0
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text("${ad.side.name} ${ad.coin}", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text(
                "${ad.fiatSymbol}${ad.price}  (${String.format(Locale.US, "%+.2f", premium)}%)",
                color = if (premium >= 0) P2PAccent else errorColor,
                fontSize = 13.sp,
            )
            // The limits are shown as low-high, as stored, and joined to the payment method by a
            // middle dot.
            Text("Limit ${ad.limitLow}-${ad.limitHigh} \u00b7 ${ad.paymentMethod}", color = P2PColors.textSecondary, fontSize = 12.sp)
        }
    }
}
