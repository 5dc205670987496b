package app.ui.p2p

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import R.DepositRepository
import R.report
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubmitAction(
    private val content: () -> Unit,
    private val value: DepositRepository,
    private val unit: suspend () -> Unit,
    private val block: CoroutineScope,
    private val size: MutableState<Boolean>,
    private val index: SnapshotStateList<P2PAd>,
    private val flags: MutableState<Any?>,
    private val changedFlags: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val loadingState: MutableState<Boolean>,
) {

    suspend operator fun invoke() {
        try {
            // Only the action runs on IO; the callback and state writes below resume on the
            // caller's context.
            withContext(Dispatchers.IO) {
                unit()
            }
            content()
            val token = BitegitSession.accessToken
            if (token != null) {
                // Launched, not awaited, so "Done" can be reported before the ads reload finishes.
                block.launch {
                    loadMyAdsAction(index, token, size)
                }
            } else {
                // Without a token, no load is launched and size is set true directly.
                size.value = true
            }
            fetchAds(flags, changedFlags, resultState, loadingState)
            value.report("Done")
        } catch (exception: Exception) {
            // Only ApiError messages reach the report; any other exception reports "Action
            // failed".
            val apiError = exception as? BitegitApi.ApiError
            val message = apiError?.message ?: "Action failed"
            value.report(message)
        }
    }
}
