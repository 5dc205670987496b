package R

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.PushDeepLinkBus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of push deep links (PushDeepLinkCollector): keeps the link, and opens what it names:
 * bitegit://coin/<symbol> the coin's details, bitegit://<route> that route (e.g. kyc, p2p, support, profile).
 * The handled link is consumed so that a later collector does not replay it.
 */
class DeepLinkEventCollector(
    private val linkState: MutableState<Any?>,
    private val routeState: MutableState<Any?>,
    private val coinState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Uri> {
    override suspend fun emit(value: Uri) {
        linkState.value = value
        val host = value.host
        if (host == "coin") {
            value.lastPathSegment?.let { coinState.value = it.uppercase() }
        } else if (!host.isNullOrEmpty()) {
            routeState.value = host
        }
        PushDeepLinkBus.consume()
    }
}
