/*
 * Runs twoFactorDisableJob on the IO dispatcher, then clears the busy flag; success resets the
 * pending flag, attempt count and code, while failure writes an error message.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TwoFactorDisableTask(
    accountId: String,
    codeState: MutableState<String>,
    busyState: MutableState<Boolean>,
    attemptsState: MutableState<Int>,
    errorState: MutableState<String?>
) {
    val result = runCatching { withContext(Dispatchers.IO) { twoFactorDisableJob(accountId, codeState) } }
    busyState.value = false
    if (result.isSuccess) {
        SecurityState.pending.value = false
        attemptsState.value = 0
        codeState.value = ""
    }
    // ApiError messages are shown as they are; any other exception falls back to a fixed text.
    result.exceptionOrNull()?.also { throwable ->
        errorState.value = (throwable as? BitegitApi.ApiError)?.message ?: "Could not disable 2FA"
    }
}
