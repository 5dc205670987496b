package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the security status off the main thread, then marks it as loaded. */
internal suspend fun fetchSecurityStatusJob(
    address: String,
    statusState: MutableState<BitegitApi.SecurityStatus?>,
    loadedState: MutableState<Boolean>,
) {
    runCatching {
        withContext(Dispatchers.IO) { BitegitApi.securityStatus(address) }
    }.onSuccess { statusState.value = it }
    // Runs after success or failure; on failure the previous status is kept.
    loadedState.value = true
}
