package R

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Collector of SupportBus events (SupportBusCollector): each request to open support routes the app to "support". */
class SupportEventCollector(
    private val routeState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        routeState.value = "support"
    }
}
