/*
 * Runs the withdrawal whitelist lock update on the IO dispatcher, catching any failure, then
 * clears the busy flag and either stores the new security status and empties the code, or shows an
 * error.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.screens2

import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The body of the coroutine launched by [Submit2faClickHandler]. */
internal suspend fun UpdateLockCoroutine(
    lockCode: String,
    enabled: Boolean,
    codeState: androidx.compose.runtime.MutableState<String>,
    busyState: androidx.compose.runtime.MutableState<Boolean>,
    statusState: androidx.compose.runtime.MutableState<BitegitApi.SecurityStatus?>,
    errorState: androidx.compose.runtime.MutableState<String?>,
) {
    val result = runCatching {
        withContext(Dispatchers.IO, WithdrawalWhitelistLockSetter(lockCode, enabled, codeState, null) as suspend CoroutineScope.() -> BitegitApi.SecurityStatus)
    }
    // Cleared before checking the outcome, so both success and failure end the busy state.
    busyState.value = false
    result.onSuccess {
        statusState.value = it; codeState.value = ""
    }
    result.onFailure {
        errorState.value = (it as? BitegitApi.ApiError)?.message ?: "Could not update the lock"
    }
}
