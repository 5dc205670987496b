/*
 * Handles a tap on a sign-in provider button named exactly Google, Apple or Telegram; any other
 * name only clears the error. Google sign-in runs in a coroutine launched on scope. Apple and
 * Telegram open a custom tab, and their result comes back later as a deep link.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.OAuthClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProviderClickHandler(
    private val scope: CoroutineScope,
    private val ctx: Context,
    private val busySt: MutableState<Boolean>,
    private val errSt: MutableState<String?>,
    private val onLoggedIn: () -> Unit,
    private val bSt: MutableState<String?>,
    private val stSt: MutableState<String?>,
    private val nSt: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(provider: String) {
        // Taps are ignored while busy. Only the Google branch sets busy, and it does so before
        // launching, so a second tap cannot start another Google run.
        if (busySt.value) return
        errSt.value = null
        when (provider) {
            "Google" -> {
                if (!OAuthClient.googleClientConfigured()) {
                    errSt.value = "Google sign-in isn't available right now."
                    return
                }
                busySt.value = true
                scope.launch { GoogleSignInRunner(ctx, onLoggedIn, busySt, errSt).run() }
            }
            "Apple" -> {
                if (!OAuthClient.appleClientConfigured()) {
                    errSt.value = "Apple sign-in isn't available right now."
                    return
                }
                val ar = OAuthClient.appleAuthorizeRequest()
                // State and nonce are stored before the tab opens, so they are already set when
                // the redirect comes back.
                stSt.value = ar.state
                nSt.value = ar.nonce
                OAuthClient.openCustomTab(ctx, ar.url)
            }
            "Telegram" -> {
                val botUsername = bSt.value
                if (botUsername.isNullOrBlank()) {
                    errSt.value = "Telegram sign-in isn't available right now."
                    return
                }
                OAuthClient.openCustomTab(ctx, OAuthClient.telegramLoginUrl(botUsername))
            }
        }
    }
}
