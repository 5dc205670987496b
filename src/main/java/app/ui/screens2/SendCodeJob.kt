/*
 * Runs a send action and records its result in the given states.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi

private suspend fun sendCodeJob(action: suspend () -> Unit, sending: MutableState<Boolean>, sent: MutableState<Boolean>, errorMessage: MutableState<String>) {
    val result = runCatching { action() }
    // Sending is cleared first; success sets sent, and failure stores the API error's message or a
    // fallback.
    sending.value = false
    result.fold(onSuccess = { sent.value = true }, onFailure = { errorMessage.value = (it as? BitegitApi.ApiError)?.message ?: "Couldn't send the code." })
}
