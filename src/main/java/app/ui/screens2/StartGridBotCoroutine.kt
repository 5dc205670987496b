/*
 * Starts a grid bot off the main thread and reports the outcome in a toast. GridBotCreator runs on
 * Dispatchers.IO inside runCatching, so any exception becomes a failure value, and runningState is
 * cleared whichever way it went.
 */
package app.ui.screens2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartGridBotCoroutine(
    private val symbol: String,
    private val side: String,
    private val lowerPrice: Double?,
    private val upperPrice: Double?,
    private val gridCount: Int?,
    private val investment: Double?,
    private val runningState: MutableState<Boolean>,
    private val context: Context,
    private val countState: MutableState<Int>,
) {

    suspend fun start() {
        val data = runCatching {
            withContext(Dispatchers.IO) {
                GridBotCreator(symbol, side, lowerPrice, upperPrice, gridCount, investment)
            }
        }
        runningState.value = false
        data.fold({ result ->
            Toast.makeText(context, "Grid bot started — ${result.openOrders} orders placed", Toast.LENGTH_LONG).show()
            // Only a successful start bumps the counter, for example from 2 to 3; a failure leaves
            // it unchanged.
            countState.value = countState.value + 1
        }, { error ->
            Toast.makeText(context, error.message ?: "Could not start bot", Toast.LENGTH_LONG).show()
        })
    }
}
