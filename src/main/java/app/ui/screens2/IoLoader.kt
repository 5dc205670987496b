/*
 * Builds a suspend block from the text using LoadTask and runs it on Dispatchers.IO, suspending
 * until done.
 */
package app.ui.screens2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun IoLoader(text: String, LoadTask: (String) -> suspend CoroutineScope.() -> Unit) {
  withContext(Dispatchers.IO, LoadTask(text))
}
