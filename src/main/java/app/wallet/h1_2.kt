/*
 * Requests a withdrawal verification code for an email on the IO dispatcher and reports the result
 * through the caller's state holders; success marks the code as sent and sets the resend count to
 * 59.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import app.ui.buysell.clearFlag
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendCode(
    email: String,
    codeSent: MutableState<Boolean>,
    resendCountdown: MutableState<Int>,
    statusMessage: MutableState<String?>,
    loading: MutableState<Boolean>
) {
            try {
                withContext(Dispatchers.IO) { BitegitApi.sendWithdrawalOtp(email) }
                codeSent.value = true
                resendCountdown.value = 59
                statusMessage.value = "Verification code sent to your email."
            } catch (e: BitegitApi.ApiError) {
                // API errors show the server's message, or a fallback when it is null; any other
                // exception gets a connection message.
                statusMessage.value = e.message ?: "Couldn't send the verification code."
            } catch (e: Exception) {
                statusMessage.value = "Could not reach the server. Check your connection and try again."
            } finally {
                // Runs on success and on both failure paths, so the loading flag is always passed
                // to clearFlag.
                clearFlag(loading)
            }
}
