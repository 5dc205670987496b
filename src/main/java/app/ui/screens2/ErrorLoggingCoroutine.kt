/*
 * Runs a LogoutCall block for base on the IO dispatcher; runCatching swallows any exception, so
 * the caller never sees a failure.
 */
package app.ui.screens2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.ErrorLoggingCoroutine(base: String) {
    runCatching {
        withContext(Dispatchers.IO) {
            LogoutCall(base, null).invokeSuspend(Unit)
        }
    }
}
