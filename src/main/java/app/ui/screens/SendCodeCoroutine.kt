/*
 * Runs one step of a forgot-password flow, chosen by the action state. "send" calls
 * SendForgotPasswordOtpCoroutine with the email. "reset" calls ResetPasswordCoroutine with the
 * email, code and new password. Both calls run on the IO dispatcher, and their results or error
 * texts are written back into the MutableState holders the screen reads.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SendCodeCoroutine(
    private val onSuccess: () -> Unit,
    private val trigger: MutableState<Int>,
    private val action: MutableState<String>,
    private val email: MutableState<String>,
    private val infoMessage: MutableState<String>,
    private val step: MutableState<String>,
    private val errorMessage: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val code: MutableState<String>,
    private val newPassword: MutableState<String>,
    private val successMessage: MutableState<String>
) {
    suspend operator fun invoke() {
        // A trigger of 0 returns before any state is touched, including loading.
        if (trigger.value == 0) return
        when (action.value) {
            "send" -> {
                try {
                    val result = withContext(Dispatchers.IO) {
                        // The result is cast to String; any other type throws ClassCastException,
                        // which falls to the generic network message below.
                        SendForgotPasswordOtpCoroutine(email, null).invokeSuspend(Unit) as String
                    }
                    infoMessage.value = result
                    // Only the "email" step advances to "reset"; sending again from "reset" leaves
                    // the step unchanged.
                    if (step.value == "email") {
                        step.value = "reset"
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so that a cancelled coroutine is not shown as a
                    // failed request.
                    if (e is CancellationException) throw e
                    // An ApiError shows its own message, or the fallback when that message is
                    // null; any other exception gets the connection text.
                    errorMessage.value = if (e is BitegitApi.ApiError) {
                        e.message ?: "Could not send the verification code."
                    } else {
                        "Network error — please check your connection and try " +
                                "again."
                    }
                } finally {
                    // In the send branch, loading is cleared on success, failure and cancellation
                    // alike.
                    loading.value = false
                }
            }
            "reset" -> {
                try {
                    val resp = withContext(Dispatchers.IO) {
                        ResetPasswordCoroutine(email, code, newPassword, null).invokeSuspend(Unit) as String
                    }
                    // Loading is cleared before the 700 ms pause, so the success message is
                    // visible without a spinner until onSuccess runs.
                    loading.value = false
                    successMessage.value = resp
                    delay(700L)
                    onSuccess.invoke()
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    loading.value = false
                    errorMessage.value = if (e is BitegitApi.ApiError) {
                        e.message ?: "Could not reset the password."
                    } else {
                        "Network error — please check your connection and try " +
                                "again."
                    }
                }
            }
            else -> {
                // nothing to do
            }
        }
    }
}
