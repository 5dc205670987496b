package app.ui.p2p

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun releaseSession(
    onRelease: () -> Unit,
    session: ChatScreenState,
    sessionId: String,
    cacheKey: String,
    stateRef: MutableState<Any?>,
    resultState: MutableState<CompletedOffer?>,
    context: Context
) {
    try {
        withContext(Dispatchers.IO) {
            P2PEscrowRepo.myRelease(sessionId = sessionId, cacheKey = cacheKey)
        }
        // Reached only if the release call returned. Any exception skips the callback and the
        // result and shows a toast instead.
        onRelease()
        resultState.value = CompletedOffer(
            (stateRef.value as P2PTradeOffer).copy(badge = "RELEASED"),
            session.amount
        )
    } catch (e: Exception) {
        showToast(
            context = context,
            message = e.errorMessage()
        )
    }
}
