/*
 * Drives both steps of sign-up from one suspend call, choosing the step by the current mode. In
 * "identifier" mode it asks for a verification code for the entered email and, on success, moves
 * the mode to "otp". In any other mode it creates the account from the email, password, code and
 * name, stores the returned login as the session and calls onSuccess. Both steps run their request
 * on Dispatchers.IO, and every exit path clears the loading flag. API errors show the server
 * message, and other exceptions show a fixed network message.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OtpSendTask(
    private val onSuccess: () -> Unit,
    private val modeState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String>,
    private val codeState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val nameState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (modeState.value == "identifier") {
            try {
                withContext(
                    Dispatchers.IO,
                    SendSignupOtpCoroutine(emailState, null) as suspend CoroutineScope.() -> Any?,
                )
                loadingState.value = false
                // Only a successful send advances the mode, so a failed send leaves the user on
                // the email step to try again.
                modeState.value = "otp"
            } catch (e: BitegitApi.ApiError) {
                loadingState.value = false
                errorState.value = e.message ?: "Could not send verification code"
            } catch (e: Exception) {
                loadingState.value = false
                errorState.value = "Network error — please check your connection and try again."
            }
        } else {
            try {
                val result = withContext(
                    Dispatchers.IO,
                    // RegisterCoroutine's third state goes to register's otpCode and its fourth to the referral.
                    RegisterCoroutine(emailState, passwordState, codeState, nameState, null) as suspend CoroutineScope.() -> BitegitApi.LoginResult,
                )
                // Signing up logs the user in directly: the registration result is stored as the
                // session before onSuccess runs.
                BitegitSession.setSession(result)
                loadingState.value = false
                onSuccess()
            } catch (e: BitegitApi.ApiError) {
                loadingState.value = false
                errorState.value = e.message ?: "Account creation failed"
            } catch (e: Exception) {
                loadingState.value = false
                errorState.value = "Network error — please check your connection and try again."
            }
        }
    }
}
