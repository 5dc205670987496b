/*
 * Saves a boolean setting through the API on the IO dispatcher, then clears the saving flag back
 * on the calling context. On success the value is recorded in the shared login-alerts state; on
 * failure the toggle is flipped back and an error message is set.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveSettingEffect(
    private val settingKey: String,
    private val settingValue: Boolean,
    private val savingState: MutableState<Boolean>,
    private val settingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            withContext(Dispatchers.IO) {
                BitegitApi.setLoginAlerts(settingKey, settingValue, null)
            }
        }
        savingState.value = false
        if (result.isSuccess) {
            AntiPhishingStateHolder.loginAlertsEnabled.value = settingValue
        } else {
            // Revert the toggle and surface the error
            settingState.value = !settingValue
            // The message is taken only from an ApiError; any other failure, or a null message,
            // falls back to the fixed text.
            errorState.value = (result.exceptionOrNull() as? BitegitApi.ApiError)?.message ?: "Could not save the setting"
        }
    }
}
