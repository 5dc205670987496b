/*
 * Chat entry whose status is Compose state, so its delivery display updates in place.
 */
package app.support

import androidx.compose.runtime.mutableStateOf

class StatusMessage(
    key: String,
    val text: String,
    val label: String,
    initialStatus: AuthLambda
) : ListEntry(key) {
    val status = mutableStateOf(initialStatus)
}
