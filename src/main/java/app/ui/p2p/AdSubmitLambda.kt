package app.ui.p2p

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdSubmitLambda(
    private val initialToken: String?,
    private val scope: CoroutineScope,
    private val host: R.M1_2,
    private val loading: MutableState<Boolean>,
    private val ads: SnapshotStateList<P2PAd>,
    private val selectedAd: MutableState<Any?>,
    private val message: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val visible: MutableState<Boolean>
) : (P2PAd, Double, Double, Double, Double, String) -> Unit {
    /**
     * The order here (amount, limits, price) differs from updateAd's (price first). The values are
     * reordered by name below.
     */
    override fun invoke(
        ad: P2PAd,
        amount: Double,
        minLimit: Double,
        maxLimit: Double,
        price: Double,
        remark: String
    ) {
        val update: suspend () -> Unit = {
            updateAd(initialToken, ad, price, amount, minLimit, maxLimit, remark)
        }
        // Nothing is sent without a token.
        if (initialToken != null) {
            // The request runs in [scope], and the same scope is passed on to runAdRequest.
            scope.launch {
                SubmitAction(NoOpAction.NO_OP_0, host, update, scope, loading, ads, selectedAd, message, error, visible)()
            }
        }
    }
}
