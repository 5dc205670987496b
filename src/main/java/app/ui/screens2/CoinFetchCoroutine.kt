/*
 * Runs the PasswordResetter block for source, symbol and currency on the IO dispatcher, suspending
 * until it ends and discarding its result.
 */
package app.ui.screens2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CoinFetchCoroutine(source: String, currency: String, symbol: String) {
    withContext(Dispatchers.IO, PasswordResetter(source, symbol, currency, null) as suspend CoroutineScope.() -> Any?)
}
