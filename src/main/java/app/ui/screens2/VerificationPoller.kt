/*
 * Polls the KYC status every 8 seconds, but only if statusState is UNDER_REVIEW and a token
 * exists. Once the status is VERIFIED or REJECTED, it stores the result, calls onResult and
 * returns.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun VerificationPoller(onResult: (VerificationStatus) -> Unit, statusState: MutableState<VerificationStatus>) {
    if (statusState.value != VerificationStatus.UNDER_REVIEW) return
    val token = BitegitSession.accessToken ?: return
    while (true) {
        delay(8_000)
        // Any failure becomes null, and polling simply continues.
        val r = try { withContext(Dispatchers.IO) { KycStatusCall(token, null).invokeSuspend(Unit) as VerificationStatus } } catch (e: Throwable) { null }
        if (r == VerificationStatus.VERIFIED || r == VerificationStatus.REJECTED) {
            statusState.value = r
            onResult(r)
            return@VerificationPoller
        }
    }
}
