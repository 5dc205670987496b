/*
 * Emits up to three menu entries into a column scope, passing each label lambda and its click
 * handler to f0_2.c. The first entry is always shown. The second appears only for a non-seller
 * while the order is AWAITING_PAYMENT. The third appears only when onRelease is non-null and the
 * order is AWAITING_RELEASE.
 */
package app.ui.p2p

import app.ui.p2p.P2POrder as P2pOrder
import androidx.compose.foundation.layout.ColumnScope as A_2
import R.f0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.screen.StateWriterAction

class OrderDropdownMenuContent(
    val onDismiss: () -> Unit,
    val isSeller: Boolean,
    val order: P2pOrder,
    val onRelease: (() -> Unit)?,
    val showPaymentState: MutableState<Any?>,
    val showReleaseState: MutableState<Any?>,
) : @Composable (A_2) -> Unit {

    @Composable
    override fun invoke(receiver: A_2) {
        val status = ComposableLambdas.composableLambda9
        // Keyed on onDismiss, so a new onDismiss rebuilds the handler. showPaymentState is
        // captured but is not a key.
        var state: () -> Unit = remember(onDismiss) { ClearFlagAction(4, onDismiss, showPaymentState) }
        f0_2.c(status, state, null, null, null, false, null, null, null)
        var sellerAccess = order.status
        if (!isSeller && sellerAccess == P2POrderState.AWAITING_PAYMENT) {
            var status2 = ComposableLambdas.composableLambda10
            // Without keys, the action built here is kept for as long as this branch stays in
            // composition, holding the states captured when it first ran.
            state = remember {
                StateWriterAction(
                    showPaymentState,
                    showReleaseState,
                    11
                )
            }
            f0_2.c(status2, state, null, null, null, false, null, null, null)
        }
        val releaseAction = onRelease
        if (releaseAction != null) {
            // The release entry checks only onRelease and the status, not isSeller.
            if (sellerAccess == P2POrderState.AWAITING_RELEASE) {
                var status3 = ComposableLambdas.composableLambda11
                state = remember(releaseAction) { ClearFlagAction(5, releaseAction, showPaymentState) }
                f0_2.c(status3, state, null, null, null, false, null, null, null)
            }
        }
    }
}
