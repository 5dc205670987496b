/*
 * Runs a login from the screen's field states and writes the outcome back into those states. The
 * request runs on Dispatchers.IO. On success the result becomes the session and onSuccess is
 * called; each failure branch clears the loading flag and either sets an error message or switches
 * to two-factor mode.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginTask(
    private val onSuccess: () -> Unit,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val codeState: MutableState<String>,
    private val modeState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = withContext(
                Dispatchers.IO,
                LoginRequestTask(emailState, passwordState, codeState, modeState),
            )
            // The session is stored before loading is cleared, so it is already set by the time
            // onSuccess runs.
            BitegitSession.setSession(result)
            loadingState.value = false
            onSuccess()
        } catch (e: BitegitApi.TwoFactorRequiredError) {
            loadingState.value = false
            // A two-factor challenge moves the screen to code entry. The error text stays empty
            // unless the server reports the submitted code as wrong, in which case the old code is
            // also cleared for retyping.
            modeState.value = "twofa"
            val wrong = e.wrongCode
            errorState.value = if (wrong) (e.message ?: "Invalid code") else ""
            if (wrong) codeState.value = ""
        } catch (e: BitegitApi.ApiError) {
            loadingState.value = false
            val msg = e.message
            // In two-factor mode, an error mentioning "two-factor", such as "Invalid two-factor
            // code", counts as a bad code and clears the code field; any other message is shown as
            // it is.
            if (modeState.value == "twofa" &&
                msg != null &&
                msg.contains("two-factor", ignoreCase = true)
            ) {
                errorState.value = e.message ?: "Invalid code"
                codeState.value = ""
            } else {
                errorState.value = e.message ?: "Login failed"
            }
        } catch (e: Exception) {
            loadingState.value = false
            errorState.value = "Network error — please check your connection and try again."
        }
    }
}
