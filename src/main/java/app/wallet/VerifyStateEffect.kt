/*
 * Starts a withdrawal only when the status is "verify", it is not yet verified and nothing is
 * pending. Otherwise it does nothing.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import app.ui.buysell.readBoolean
import app.ui.buysell.startWithdrawal
import kotlinx.coroutines.CoroutineScope

object VerifyStateEffect {
    fun run(
        statusState: MutableState<String>,
        verifiedState: MutableState<Boolean>,
        pendingState: MutableState<Boolean>,
        scope: CoroutineScope,
        messageState: MutableState<String?>,
        lastCheckedState: MutableState<Long>,
    ) {
        if (statusState.value == "verify" && !verifiedState.value &&
            !pendingState.readBoolean()
        ) {
            // startWithdrawal receives the pending, verified and last-checked states.
            startWithdrawal(messageState, scope, pendingState, verifiedState, lastCheckedState)
        }
    }
}
