package app.ui.p2p

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/** Reloads [items] with the user's own ads from the server and sets
 *  [isLoading] to true once done, whether or not the load worked. */
suspend fun loadMyAdsAction(
    items: SnapshotStateList<P2pAd>,
    filter: String,
    isLoading: MutableState<Boolean>,
) {
    try {
        val list = withContext(Dispatchers.IO) { GetMyAdsFiltered(filter) }
        // Clearing runs only after the fetch returns, so a failed fetch leaves the old items
        // shown.
        items.clear()
        // Numbers use Locale.US with two decimals, so 1234.5 becomes "1234.50" with a dot on any
        // device. Raw values are kept for arithmetic. Type must be exactly "BUY", or the ad counts
        // as SELL.
        items.addAll(
            list.map { dto ->
                P2pAd(
                    id = dto.id,
                    side = if (dto.type == "BUY") OrderSide.BUY else OrderSide.SELL,
                    asset = dto.currency,
                    status = if (dto.status.equals("active", ignoreCase = true)) AdStatus.ONLINE else AdStatus.OFFLINE,
                    price = String.format(Locale.US, "%.2f", dto.price),
                    fiatCurrency = dto.fiatCurrency,
                    minLimit = String.format(Locale.US, "%.2f", dto.minAmount),
                    maxLimit = String.format(Locale.US, "%.2f", dto.maxAmount),
                    availableAmount = String.format(Locale.US, "%.2f", dto.availableAmount),
                    paymentMethods = dto.paymentMethods.joinToString(", ").ifBlank { "—" },
                    priceRaw = dto.price,
                    minLimitRaw = dto.minAmount,
                    maxLimitRaw = dto.maxAmount,
                    availableAmountRaw = dto.totalAmount,
                    remark = dto.remark,
                )
            },
        )
    } catch (e: Exception) {
        // Errors are ignored; the list keeps whatever it holds.
    } finally {
        isLoading.value = true
    }
}
