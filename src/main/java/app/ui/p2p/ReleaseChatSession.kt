package app.ui.p2p

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The seller's last step from the order chat: releases the order's coins with the session token, then shows the
 * completed offer in [stage] and closes the chat page; a failure toasts the server's message.
 */
internal suspend fun releaseChatSession(
    chat: ChatMessage,
    token: String,
    orderId: String,
    stage: MutableState<Any?>,
    activePage: MutableState<Any?>,
    context: Context,
) {
    try {
        withContext(Dispatchers.IO) { BitegitApi.releaseCrypto(token, orderId) }
        stage.value = CompletedOffer(chat.offer, chat.amount)
        activePage.value = null
    } catch (e: Exception) {
        showToast(context, errorMessage(e))
    }
}
