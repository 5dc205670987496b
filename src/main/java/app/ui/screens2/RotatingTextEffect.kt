package app.ui.screens2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Coroutine that advances the index every 2200 ms, wrapping at cryptoTickers.size.
 */

class RotatingTextEffect(
    private val state: MutableState<Int>
) {
    suspend fun run() {
        while (true) {
            delay(2200)
            val symbols = cryptoTickers
            // With 5 tickers, index 4 wraps to 0; an empty list throws ArithmeticException.
            state.value = (state.value + 1) % cryptoTickers.size
        }
    }
}
