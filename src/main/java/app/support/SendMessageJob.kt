/*
 * Sends a chat message on the IO dispatcher and reflects the outcome in the message's status.
 */
package app.support

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.SendMessageJob(
    sentKeys: MutableState<MutableSet<String>>,
    message: StatusMessage,
    messageKey: String,
    messageText: String
) {
    try {
        val result = withContext(Dispatchers.IO) {
            SendMessageRequest(messageKey, message, messageText)
        }
        // A non-blank returned key is kept in sentKeys; on any exception the set is untouched and
        // the status becomes FAILED.
        if (!result.isBlank()) sentKeys.value.add(result)
        message.status.value = AuthLambda.SENT
    } catch (e: Exception) {
        message.status.value = AuthLambda.FAILED
    }
}
