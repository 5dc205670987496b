package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RewardsLoader(
    symbol: String,
    rewardsState: MutableState<BitegitApi.RewardsState?>
) {
    // On failure nothing is written, so the earlier rewards value stays.
    runCatching { withContext(Dispatchers.IO) { BitegitApi.rewards(symbol) } }
        .onSuccess { rewardsState.value = it }
}
