/*
 * Advances the suggestion carousel every 3.2 seconds forever, wrapping with modulo: with five
 * queries, index 4 becomes 0.
 */
package app.support

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun carouselCycleJob(carouselIndex: MutableState<Int>) {
    delay(3200)
    while (true) {
        carouselIndex.value = (carouselIndex.value + 1) % SupportCatalog.suggestedQueries.size
        delay(3200)
    }
}
