/*
 * Loads the referral summary and then the referral list for a code. A loaded summary is what lets
 * the copy and share actions run.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReferralLoadAction(
    private val referralCode: String?,
    private val summaryState: MutableState<BitegitApi.ReferralSummary?>,
    private val listState: MutableState<List<Any?>>,
) {
    suspend fun load() {
        val code = referralCode ?: return
        runCatching {
            withContext(Dispatchers.IO) { BitegitApi.referralSummary(code) }
        }.onSuccess { summary ->
            summaryState.value = summary
        }
        // This runs even when the summary request failed, and each failure leaves its state's
        // earlier value in place.
        runCatching {
            withContext(Dispatchers.IO) { BitegitApi.referralList(code) }
        }.onSuccess { rows ->
            listState.value = rows
        }
    }
}
