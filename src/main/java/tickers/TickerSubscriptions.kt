package tickers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import lists.ListHandle

/** How a ticker stream is subscribed; the lowered callers pass NONE only. */
enum class SubscribeMode { NONE }

/** A ticker topic: its sub-streams by mode name. */
class Topic(val subtopics: Map<String, String>)

/** The ticker topics known by symbol; none is registered until a stream registers it. */
object TopicRegistry {
    val topics: MutableMap<String, Topic> = mutableMapOf()
}

/** Records the sub-streams (mode names) that a screen polls. */
object TickerSubscriptions {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun subscribe(pollers: SnapshotStateList<*>, state: MutableState<*>, scope: CoroutineScope, list: ListHandle, mode: String,
        extra: Any?, subscribeMode: SubscribeMode) {
        if (mode !in pollers) (pollers as SnapshotStateList<Any?>).add(mode)
    }
}

/** The task of a subscription: shows the topic's sub-stream [entry] in [state] and brings the list back to its top. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
fun SubscribeTask(entry: String?, pollers: SnapshotStateList<*>, state: MutableState<*>, scope: CoroutineScope, list: ListHandle,
    events: kotlin.jvm.internal.z_2, symbol: String, mode: String, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    (state as MutableState<Any?>).value = entry
    list.scrollToItem(0)
}
