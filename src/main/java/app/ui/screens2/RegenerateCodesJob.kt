/*
 * Asks for new recovery codes off the main thread and reports the outcome through the given
 * states.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun regenerateCodesJob(key: String, codeInput: MutableState<String>, loading: MutableState<Boolean>, codes: MutableState<List<String>?>, error: MutableState<String?>) {
    val result = runCatching {
        withContext(Dispatchers.IO) { RegenerateRecoveryCodesCoroutine(key, codeInput).regenerate() as List<String> }
    }
    // Loading ends before either outcome is applied; success stores the codes and clears the typed
    // code.
    loading.value = false
    result.onSuccess {
        codes.value = it
        codeInput.value = ""
    }
    result.onFailure { error.value = (it as? BitegitApi.ApiError)?.message ?: "Could not regenerate codes" }
}
