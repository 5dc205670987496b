/*
 * Fires a price alert request on the given scope without waiting for it, and runCatching swallows
 * any failure, so the caller never learns the outcome.
 */
package app.ui.screens2

import com.fenvero.app.data.BitegitApi
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun PriceAlertSender(scope: CoroutineScope, userId: String, symbol: String, price: Double) {
    scope.launch {
        runCatching {
            // The symbol is upper-cased and gets a USDT suffix unless it already ends with one, so
            // btc becomes BTCUSDT.
            BitegitApi.createPriceAlert(
                accessToken = userId,
                symbol = if (symbol.uppercase(Locale.ROOT).endsWith("USDT")) symbol.uppercase(Locale.ROOT) else symbol.uppercase(Locale.ROOT) + "USDT",
                targetPrice = price,
                direction = "",
                refPrice = price,
            )
        }
    }
}
