/*
 * Fetches the grid bot list on the IO dispatcher and stores it in the given state, falling back to
 * an empty list on any failure.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadListStateJob(token: String?, listState: MutableState<List<BitegitApi.GridBotDto>>) {
    // Without a token the state keeps its current value.
    if (token == null) return
    runCatching { withContext(Dispatchers.IO) { BitegitApi.listGridBots(token, null) } }
        .onSuccess { listState.value = it }
        .onFailure { listState.value = emptyList() }
}
