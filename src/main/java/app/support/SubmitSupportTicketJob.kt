/*
 * Sends a support message as a follow-up to the open ticket or, when there is no ticket, starts a
 * new one; both requests run on the IO dispatcher. A new ticket's id is written back so that later
 * calls follow up on it.
 */
package app.support

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.SubmitSupportTicketJob(
    sentKeys: MutableState<MutableSet<String>>,
    message: StatusMessage,
    ticketIdState: MutableState<String?>,
    subject: String,
    body: String,
    email: String,
    orderNumber: String,
    statusState: MutableState<String>
) {
    // Read once, which fixes the branch for this call.
    val ticketId = ticketIdState.value
    try {
        // With an open ticket the message is a follow-up, otherwise a new ticket is started
        if (ticketId != null) {
            val result = withContext(Dispatchers.IO) {
                SendFollowUpRequest(ticketId, subject, body, email)
            }
            if (!result.isBlank()) sentKeys.value.add(result)
            message.status.value = AuthLambda.SENT
        } else {
            val result: BitegitApi.SupportChatStartResult = withContext(Dispatchers.IO) {
                SubmitTicketRequest(subject, email, orderNumber, body, statusState)
            }
            ticketIdState.value = result.ticketId
            // For ticket id 42 the stored key is "init_42"; on failure ticketIdState stays null,
            // so the next call starts a new ticket again.
            sentKeys.value.add("init_${result.ticketId}")
            message.status.value = AuthLambda.SENT
        }
    } catch (e: Exception) {
        message.status.value = AuthLambda.FAILED
    }
}
