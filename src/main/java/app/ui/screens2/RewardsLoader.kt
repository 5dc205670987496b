package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RewardsLoader(
    symbol: String,
    rewardsState: MutableState<BitegitApi.RewardsState?>,
    errorState: MutableState<String?>
) {
    // On failure the earlier rewards value stays and errorState says that they couldn't load.
    runCatching { withContext(Dispatchers.IO) { BitegitApi.rewards(symbol) } }
        .onSuccess { rewardsState.value = it }
        .onFailure { errorState.value = (it as? BitegitApi.ApiError)?.message ?: "Couldn't load rewards" }
}
