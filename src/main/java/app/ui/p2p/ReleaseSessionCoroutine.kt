/*
 * Releases a trade's crypto through BitegitApi on the IO dispatcher, then records the completed
 * offer in Compose state so the UI can show the result.
 */
package app.ui.p2p

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.fenvero.app.data.BitegitApi

suspend fun releaseSession(
    onRelease: () -> Unit,
    session: ChatMessage,
    sessionId: String,
    cacheKey: String,
    stateRef: MutableState<Any?>,
    resultState: MutableState<CompletedOffer?>,
    context: Context
) {
    try {
        withContext(Dispatchers.IO) {
            BitegitApi.releaseCrypto(sessionId, cacheKey)
        }
        // This runs only if releaseCrypto returned without throwing.
        onRelease()
        // If stateRef does not hold a P2PTradeOffer, the cast throws after onRelease has already
        // run, and the failure is shown as a toast.
        resultState.value = CompletedOffer(
            (stateRef.value as P2PTradeOffer).copy(status = "RELEASED"),
            session.amount
        )
    } catch (e: Exception) {
        showToast(
            context = context,
            message = errorMessage(e)
        )
    }
}
