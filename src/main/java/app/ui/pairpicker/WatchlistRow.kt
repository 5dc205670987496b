/*
 * Draws one row of the pair picker's watchlist as a lazy-list item lambda. The row takes the pair
 * at its index, picks a price text from the live tick map or the pair's stored price, and passes
 * the pair's id to the selection callback on tap.
 */
package app.ui.pairpicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.market.ChartIndicators.formatPrice
import app.ui.invokeComposable
import com.fenvero.app.data.PriceTick

/** Row [index] of the picker's watchlist (kind 0): the pair and its live price; a tap picks the pair's id. */
class WatchlistItem(
    private val pairs: List<*>,
    private val ticks: Map<*, *>,
    private val selectedId: String,
    private val onSelect: (String) -> Unit,
    private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        // Every index the list asks for must hold a MarketPair, because the cast throws on any
        // other element.
        val pair = pairs[index] as MarketPair
        // The price falls back in order: first the tick's last price if it is above zero,
        // formatted. If there is no tick, or its price is 0.0, pair.price is used. If that is
        // null, three middle dots are shown.
        val price = (ticks[pair.id] as PriceTick?)?.lastPrice?.takeIf { it > 0.0 }?.let { formatPrice(it) } ?: pair.price ?: "\u00b7\u00b7\u00b7"
        Row(Modifier.fillMaxWidth().clickable { onSelect(pair.id) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
            // The symbol takes the rest of the width, which keeps the price at the right edge. The
            // selected pair is highlighted when its id equals selectedId.
            Text("${pair.base}/${pair.quote}", Modifier.weight(1f), color = if (pair.id == selectedId) Color(0xFFF0B90B) else Color.White, fontSize = 14.sp)
            Text(price, color = Color.White, fontSize = 14.sp)
        }
    }
}
