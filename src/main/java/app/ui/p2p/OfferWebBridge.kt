/*
 * Lets page script in a WebView read one offer's JSON and report buy clicks and content height.
 * Each report is passed back to Compose on the UI thread.
 */
package app.ui.p2p

import app.ui.p2p.P2POffer as P2pOffer
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

class OfferWebBridge(
    private val container: WebView,
    private val viewModel: () -> Unit,
    private val p2pOffers: Array<String>,
    private val contentView: P2pOffer,
    private val onClick: MutableState<Int>,
) {
    @JavascriptInterface
    fun getOfferJson(): String = p2pOffers[0]

    @JavascriptInterface
    fun onBuyClick(offerId: String) {
        // JavaScript interface methods run off the main thread, so posting to the view moves the
        // callback onto the UI thread.
        container.post { viewModel() }
    }

    @JavascriptInterface
    fun onHeight(heightDp: Float) {
        // Converts dp to px. For example, 120 dp at density 2.5 gives 300, and anything that
        // rounds below 1 becomes 1.
        val hPx = (heightDp * container.resources.displayMetrics.density).roundToInt().coerceAtLeast(1)
        ComposableCalls.cache[contentView.id] = hPx
        container.post { onClick.value = hPx }
    }
}
