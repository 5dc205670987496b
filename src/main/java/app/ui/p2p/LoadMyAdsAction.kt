/*
 * Fetches the user's ads on the IO dispatcher, maps each record to a display P2PAd that holds
 * two-decimal strings alongside the raw numbers, and replaces the contents of the state list.
 * Because loaded is set in finally, callers can stop waiting whether the request worked or failed.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/** Reloads [items] with the user's own ads from the server and sets
 *  [loaded] to true once done, whether or not the load worked. */
suspend fun loadMyAdsAction(
    items: SnapshotStateList<P2PAd>,
    accessToken: String,
    loaded: MutableState<Boolean>,
) {
    try {
        // Only the network call runs off the main thread, and the list is not touched until it
        // returns, so a failed call leaves the old entries in place.
        val list = withContext(Dispatchers.IO) { BitegitApi.getMyAds(accessToken) }
        items.clear()
        // Any type other than exactly "BUY" becomes SELL, and "active" in any case means ONLINE.
        // Locale.US keeps the decimal separator a dot, so a price of 83.456 becomes "83.46". An
        // empty payment list shows "—".
        items.addAll(
            list.map { dto ->
                P2PAd(
                    id = dto.id,
                    side = if (dto.type == "BUY") OrderSide.BUY else OrderSide.SELL,
                    coin = dto.currency,
                    status = if (dto.status.equals("active", ignoreCase = true)) AdStatus.ONLINE else AdStatus.OFFLINE,
                    price = String.format(Locale.US, "%.2f", dto.price),
                    fiatSymbol = dto.fiatCurrency,
                    limitLow = String.format(Locale.US, "%.2f", dto.minAmount),
                    limitHigh = String.format(Locale.US, "%.2f", dto.maxAmount),
                    available = String.format(Locale.US, "%.2f", dto.availableAmount),
                    paymentMethod = dto.paymentMethods.joinToString(", ").ifBlank { "—" },
                    priceNum = dto.price,
                    minNum = dto.minAmount,
                    maxNum = dto.maxAmount,
                    totalNum = dto.totalAmount,
                    remark = dto.remark,
                )
            },
        )
    } catch (e: Exception) {
        // Errors are ignored; the list keeps whatever it holds.
    } finally {
        // This runs after both the success path and the error path.
        loaded.value = true
    }
}
