/*
 * Fetches support tickets for the session's access token off the main thread and publishes them
 * newest-update first. It also drives the loading, empty and unauthorized flags around the
 * request.
 */
package app.support

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadSupportTicketsJob(
    ticketsState: MutableState<List<Any>>,
    loadingState: MutableState<Boolean>,
    emptyState: MutableState<Boolean>,
    unauthorizedState: MutableState<Boolean>
) {
    val token = BitegitSession.accessToken
    // With no token the list is cleared and the three flags are left untouched.
    if (token == null) {
        ticketsState.value = emptyList()
        return
    }
    loadingState.value = true
    emptyState.value = false
    unauthorizedState.value = false
    try {
        val remote = withContext(Dispatchers.IO) { BitegitApi.supportTickets(token) }
        ticketsState.value = remote.sortedWith(compareByDescending { it.updatedAt })
    } catch (error: BitegitApi.ApiError) {
        // A 401 raises only the unauthorized flag and keeps the previous tickets.
        if (error.status == 401) {
            unauthorizedState.value = true
        } else {
            // Other failures keep the last list, so empty shows only if nothing was loaded before.
            emptyState.value = ticketsState.value.isEmpty()
        }
    } catch (_: Exception) {
        emptyState.value = ticketsState.value.isEmpty()
    } finally {
        loadingState.value = false
    }
}
