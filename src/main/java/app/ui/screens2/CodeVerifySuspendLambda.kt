package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The 2FA verify action (TwoFactorActionHandler kind 2): the authenticator's code turns two-factor on; the recovery
 * codes that the server hands back go into [result].
 */
internal class CodeVerifySuspendLambda(
    private val code: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val result: MutableState<Any?>,
    private val error: MutableState<String?>,
    private val token: String?,
) {
    suspend fun invoke() {
        val outcome = runCatching { withContext(Dispatchers.IO) { BitegitApi.twoFactorEnable(token!!, code.value) } }
        loading.value = false
        outcome.onSuccess {
            result.value = it
            code.value = ""
            AntiPhishingStateHolder.twoFactorEnabled.value = true
        }
        outcome.onFailure { error.value = (it as? BitegitApi.ApiError)?.message ?: "Could not verify the code" }
    }
}
