/*
 * Runs the whitelist removal call on the IO dispatcher and reports the result through the given
 * Compose states. saving is cleared in either case; success stores the returned status and empties
 * newEntry, and failure sets an error message.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RemoveAddressCoroutine(
    mobileNo: String,
    libraryItem: BitegitApi.WhitelistEntry,
    newEntry: MutableState<String>,
    saving: MutableState<Boolean>,
    status: MutableState<BitegitApi.SecurityStatus?>,
    error: MutableState<String>,
) {
    val outcome = runCatching {
        withContext(Dispatchers.IO, RemoveWhitelistEntryCall(mobileNo, libraryItem, newEntry, null) as suspend CoroutineScope.() -> BitegitApi.SecurityStatus)
    }
    saving.value = false
    outcome.onSuccess { result ->
        status.value = result
        newEntry.value = ""
    }.onFailure { throwable ->
        val apiError = throwable as? BitegitApi.ApiError
        // Only an ApiError's message is shown; any other failure, or an ApiError with a null
        // message, gets the fixed fallback text.
        error.value = apiError?.message ?: "Could not remove the address"
    }
}
