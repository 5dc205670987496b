/*
 * Turns three UI states into a suspend block that feeds every event from PushDeepLinkBus.events to
 * one DeepLinkEventCollector built over those states. The block doesn't return until the flow
 * completes or its coroutine is cancelled.
 */
package app.screen

import androidx.compose.runtime.MutableState
import R.DeepLinkEventCollector
import com.fenvero.app.data.PushDeepLinkBus
import kotlinx.coroutines.CoroutineScope

class PushDeepLinkCollector(
    val linkState: MutableState<Any?>,
    val routeState: MutableState<Any?>,
    val pendingState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    // Collects push deep-link events for as long as the calling scope lives.
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = DeepLinkEventCollector(
            this.linkState,
            this.routeState,
            this.pendingState,
            1,
        )
        PushDeepLinkBus.events.collect(collector)
    }
}
