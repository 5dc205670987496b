package actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.screens2.StartGridBotCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The grid bot sheet's Start: marks the start running and launches StartGridBotCoroutine with the signed-in
 * [token], the pair [symbol] and the range, grid count and investment; [refresh] counts the bots started.
 */
class StartGridBotAction(
    private val scope: CoroutineScope,
    private val running: MutableState<Boolean>,
    private val token: String,
    private val symbol: String,
    private val lowerPrice: Double?,
    private val upperPrice: Double?,
    private val gridCount: Int?,
    private val investment: Double?,
    private val context: Context,
    private val refresh: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        running.value = true
        scope.launch {
            StartGridBotCoroutine(token, symbol, lowerPrice, upperPrice, gridCount, investment, running, context, refresh).start()
        }
    }
}
