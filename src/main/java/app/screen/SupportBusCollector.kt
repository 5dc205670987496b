package app.screen

import androidx.compose.runtime.MutableState
import R.SupportEventCollector
import com.fenvero.app.data.SupportBus
import kotlinx.coroutines.CoroutineScope

class SupportBusCollector(
    val supportState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    // Collects support events for as long as the calling scope lives.
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = SupportEventCollector(this.supportState, 1)
        // This suspends as long as the scope is alive and hands each support event, with the
        // state, to SupportEventCollector.
        SupportBus.events.collect(collector)
    }
}
