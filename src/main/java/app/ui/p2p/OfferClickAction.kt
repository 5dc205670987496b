/*
 * Handles an offer button click. When both an order id and a session access token exist, it
 * launches work on the given scope: kind 0 runs LaunchOfferCoroutine, and any other kind hands off
 * to submitRatingAction. Otherwise it writes CancelledOffer or CompletedOffer into the shared
 * state directly, and onSuccess does not run.
 */
package app.ui.p2p

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.fenvero.app.data.BitegitSession

internal class OfferClickAction(
    private val params: ToBeReceived,
    private val scope: CoroutineScope,
    private val state: MutableState<Any?>,
    private val onSuccess: () -> Unit,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        val current = params
        val orderId = current.offer.orderId
        // The token is read on every click, so a login or logout between clicks changes which
        // branch runs.
        val accessToken = BitegitSession.accessToken
        val resultState = state

        // Without an order id or a session the state only changes locally.
        when (kind) {
            0 -> {
                if (orderId == null || accessToken == null) {
                    resultState.value = CancelledOffer(current.offer, current.amount)
                } else {
                    // In this path the state becomes CancelledOffer only after the server call
                    // succeeds.
                    scope.launch { LaunchOfferCoroutine(params, onSuccess, accessToken, orderId, resultState, context).invoke() }
                }
            }
            else -> {
                if (orderId == null || accessToken == null) {
                    resultState.value = CompletedOffer(current.offer, current.amount)
                } else {
                    scope.launch { submitRatingAction(params, onSuccess, accessToken, orderId, resultState, context) }
                }
            }
        }
    }
}
