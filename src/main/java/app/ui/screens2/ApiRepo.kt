package app.ui.screens2

import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The user center's server calls, run off the main thread with the session's token. */
object ApiRepo {
    /** The account's security status; a failure without a session too. */
    suspend fun security(): Result<BitegitApi.SecurityStatus> = runCatching {
        val token = BitegitSession.accessToken ?: throw IllegalStateException("Not signed in")
        withContext(Dispatchers.IO) { BitegitApi.securityStatus(token) }
    }

    /** The referral summary, or null without a session. */
    suspend fun referralSummary(): Result<BitegitApi.ReferralSummary>? {
        val token = BitegitSession.accessToken ?: return null
        return runCatching { withContext(Dispatchers.IO) { ReferralSummaryLoader(token, null).invokeSuspend(Unit) as BitegitApi.ReferralSummary } }
    }

    /** Renames the user; null when the server took it, else the message to show. */
    suspend fun changeUsername(token: String, newName: String): String? = runCatching {
        RunOnIoCoroutine(token, newName)
    }.exceptionOrNull()?.let { (it as? BitegitApi.ApiError)?.message ?: "Couldn't change the username." }
}
