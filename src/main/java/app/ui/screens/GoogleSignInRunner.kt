/*
 * Runs one Google sign-in. It obtains a token through OAuthClient.googleSignIn on the caller's
 * context and exchanges it on the IO dispatcher for a login result. It then stores the session,
 * clears the busy flag and calls onLoggedIn.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.OAuthClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GoogleSignInRunner(
    private val ctx: Context,
    private val onLoggedIn: () -> Unit,
    private val busySt: MutableState<Boolean>,
    private val errSt: MutableState<String?>
) {
    suspend fun run() {
        // Failures in getting the token or in the exchange, and separately failures in storing the
        // session or in onLoggedIn, go to AuthErrorHandler.handleError with the busy and error
        // states.
        runCatching {
            val tok = OAuthClient.googleSignIn(ctx)
            withContext(Dispatchers.IO, GoogleOAuthCoroutine(tok, null) as suspend CoroutineScope.() -> BitegitApi.LoginResult)
        }.onSuccess {
            runCatching {
                BitegitSession.setSession(it)
                AuthErrorHandler.setLoading(busySt, false)
                onLoggedIn()
            }.onFailure { e -> AuthErrorHandler.handleError(busySt, errSt, e) }
        }.onFailure { e -> AuthErrorHandler.handleError(busySt, errSt, e) }
    }
}
