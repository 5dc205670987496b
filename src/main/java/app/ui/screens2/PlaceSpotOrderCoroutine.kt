/*
 * Sends a spot market order through the API client, with the side lowercased and a fixed final
 * argument.
 */
package app.ui.screens2

import com.fenvero.app.data.BitegitApi
import java.util.Locale

/**
 * Locale.ROOT keeps the lowercasing the same on every device locale.
 */
internal suspend fun placeSpotMarketOrder(token: String, symbol: String, side: String, scaled: Double, amount: Double) =
    BitegitApi.placeSpotOrder(
        token,
        symbol,
        side.lowercase(Locale.ROOT),
        scaled,
        amount,
        1.5
    )
