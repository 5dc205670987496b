/*
 * Cycles a shared Compose index on a fixed timer until the calling coroutine is cancelled.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Advances [currentIndex] through [itemCount] every four seconds, wrapping around. */
class IndexRotationCoroutine(
    private val itemCount: List<*>,
    private val currentIndex: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(4000L)
        while (true) {
            // With three items, 2 wraps to 0. An empty list makes this modulo throw
            // ArithmeticException.
            currentIndex.value = (currentIndex.value + 1) % itemCount.size
            delay(4000L)
        }
    }
}
