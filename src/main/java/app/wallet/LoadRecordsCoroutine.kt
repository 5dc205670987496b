package app.wallet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the records off the main thread; without an endpoint or on failure the list is empty.
@Suppress("UNCHECKED_CAST")
suspend fun loadRecords(
    endpoint: String?,
    resource: MutableState<Any?>
) {
    if (endpoint == null) {
        Unit
        resource.value = emptyList<Any?>()
        return
    }
    val result = runCatching {
        // A failure here, including a result that is not a List, is caught and turns into an empty
        // list.
        withContext(Dispatchers.IO, LoadRecordsBlock(endpoint, null) as suspend CoroutineScope.() -> Any?) as List<*>
    }
    Unit
    // The value is set after the IO work returns, back on the caller's context.
    resource.value = result.getOrDefault(emptyList<Any?>())
}
