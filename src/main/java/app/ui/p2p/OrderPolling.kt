package app.ui.p2p

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import com.fenvero.app.data.BitegitSession

suspend fun typeList(
    tradeScreen: MutableState<ExchangeMode>,
    pagerState: MutableState<Any?>,
    items: MutableState<Any?>
) {
    // Poll only while the orders tab is shown to a signed-in user
    val asyncEnabled = tradeScreen.value == ExchangeMode.ORDERS && BitegitSession.isSignedIn()
    // The check runs once. Past it, polling ends only when the calling coroutine is cancelled.
    if (!asyncEnabled) return

    // The first fetch waits 4 s.
    delay(4000L)
    while (true) {
        fetchOrders(pagerState, items)
        delay(4000L)
    }
}
