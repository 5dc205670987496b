/*
 * Invoked with a coroutine scope, it builds a ReleaseCryptoRequest from query, page and null and
 * suspends while that block runs on Dispatchers.IO.
 */
package app.ui.screens2

import app.ui.p2p.ReleaseCryptoRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDataCoroutine(
    val query: String,
    val page: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are swallowed; the result is not used.
        runCatching {
            // The cast lets the request object act as the withContext block.
            withContext(Dispatchers.IO, ReleaseCryptoRequest(query, page, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
