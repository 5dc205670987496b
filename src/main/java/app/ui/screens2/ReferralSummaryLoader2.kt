/*
 * Loads the referral summary on the IO dispatcher into a Compose state holder.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadSession(summaryState: MutableState<BitegitApi.ReferralSummary?>) {
    val token = BitegitSession.accessToken ?: return
    // A missing token or a thrown request leaves the state untouched.
    runCatching {
        withContext(Dispatchers.IO) { BitegitApi.referralSummary(token) }
    }.onSuccess { summary ->
        summaryState.value = summary
    }
}
