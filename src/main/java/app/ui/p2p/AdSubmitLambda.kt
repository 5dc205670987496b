/*
 * Turns one ad edit into a suspend closure that calls updateAd. When a token is present, it
 * launches a coroutine on scope that builds a SubmitAction from that closure and the shared
 * snackbar, list and loading states, then invokes it.
 */
package app.ui.p2p

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdSubmitLambda(
    private val initialToken: String?,
    private val scope: CoroutineScope,
    private val snackbar: SnackbarHostState,
    private val loaded: MutableState<Boolean>,
    private val ads: SnapshotStateList<P2PAd>,
    private val coin: MutableState<Any?>,
    private val buyOffers: MutableState<Any?>,
    private val sellOffers: MutableState<Any?>,
    private val adsLoading: MutableState<Boolean>
) : (P2PAd, Double, Double, Double, Double, String) -> Unit {
    override fun invoke(
        ad: P2PAd,
        amount: Double,
        minLimit: Double,
        maxLimit: Double,
        price: Double,
        remark: String
    ) {
        // Wrapping the call puts off the request; because of the token check below, a null token
        // never reaches the !! inside updateAd.
        val update: suspend () -> Unit = {
            updateAd(initialToken, ad, price, amount, minLimit, maxLimit, remark)
        }
        // Nothing is sent without a token.
        if (initialToken != null) {
            scope.launch {
                // The trailing () invokes the new SubmitAction at once, inside the launched
                // coroutine.
                SubmitAction(NoOpAction.NO_OP_0, snackbar, update, scope, loaded, ads, coin, buyOffers, sellOffers, adsLoading)()
            }
        }
    }
}
