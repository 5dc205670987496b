package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the signed-in user's positions; empty for futures, when signed out, or when the request fails. */
internal suspend fun fetchPositionsJob(
    marketType: MarketType,
    positionsState: MutableState<List<CoreUtils.Position>>,
) {
        val isFutures = marketType == MarketType.FUTURES
        // Read once, so the same token is checked and sent.
        val token = BitegitSession.accessToken
        // Futures and signed-out users skip the request; any failure also yields an empty list.
        val from = if (isFutures || token == null) emptyList() else runCatching {
            withContext(Dispatchers.IO) { BitegitApi.getPositions(token) }
        }.getOrDefault(emptyList())
        positionsState.value = from
}
