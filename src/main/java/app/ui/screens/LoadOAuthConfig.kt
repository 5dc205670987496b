/*
 * Fetches the OAuth configuration on the IO dispatcher and publishes its enabled providers and
 * Telegram bot username into the two screen states.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadOAuthConfig(
    private val pSt: MutableState<Set<String>?>,
    private val bSt: MutableState<String?>
) {
    suspend fun run() {
        val config = runCatching {
            withContext(Dispatchers.IO, FetchOAuthConfigCoroutine(2, null) as suspend CoroutineScope.() -> BitegitApi.OAuthConfig)
        }.getOrNull() ?: return
        pSt.value = config.enabledProviders()
        bSt.value = config.telegramBotUsername
    }
}
