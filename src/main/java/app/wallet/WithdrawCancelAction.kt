/*
 * The unchecked-cast suppression covers the casts of cancelResult and cancelState to
 * MutableState<String>. invoke tests resetRequested first, so when both flags are true, only the
 * reset runs. The reset path returns the screen to "form" and zeroes or clears every field. The
 * cancel path uses the txId of the constructor's withdrawal, not of withdrawalState. It launches
 * submitWithdrawal in the given scope and passes it the error, result and cancelling states.
 */
@file:Suppress("UNCHECKED_CAST")

package app.wallet

import androidx.compose.runtime.MutableState
import app.ui.buysell.clearFlag
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Either resets the withdrawal form or starts cancelling the current withdrawal.
class WithdrawCancelAction(
    private val resetRequested: Boolean,
    private val cancelRequested: Boolean,
    private val withdrawal: WithdrawResult,
    private val scope: CoroutineScope,
    private val withdrawalState: MutableState<WithdrawResult?>,
    private val formStatus: MutableState<String>,
    private val formAddress: MutableState<String>,
    private val formNetwork: MutableState<WithdrawNetwork?>,
    private val formAmount: MutableState<String>,
    private val formNote: MutableState<String>,
    private val formFee: MutableState<Int>,
    private val formFlag: MutableState<Boolean>,
    private val formFocus: MutableState<Boolean>,
    private val formError: MutableState<String?>,
    private val formBalance: MutableState<Long>,
    private val formProgress: MutableState<Int>,
    private val errorMessage: MutableState<String?>,
    private val cancelResult: MutableState<Any?>,
    private val cancelling: MutableState<Boolean>,
    private val cancelState: MutableState<String?>,
) : () -> Unit {

    override fun invoke() {
        when {
            resetRequested -> {
                formStatus.value = "form"
                // The address and network are read before withdrawalState is set to null below.
                // Moving that write earlier would lose this pre-fill.
                formAddress.value = withdrawalState.value?.address ?: ""
                val current = withdrawalState.value
                formNetwork.value = if (current != null) {
                    var network: WithdrawNetwork? = current.network
                    if (network != null) {
                        // A shortName of "—" is treated like a null network. For example, such a
                        // network leaves formNetwork at its current selection.
                        if (network.shortName == "—") network = null
                    }
                    network ?: formNetwork.value
                } else {
                    formNetwork.value
                }
                formAmount.value = ""
                formNote.value = ""
                formFee.value = 0
                formFlag.value = false
                // The focus flag goes through clearFlag instead of a direct write.
                clearFlag(formFocus)
                formError.value = null
                withdrawalState.value = null
                formBalance.value = 0L
                formProgress.value = 0
                errorMessage.value = null
                cancelResult.value = null
            }
            // While cancelling is true, a repeated cancel does nothing.
            cancelRequested && !cancelling.value -> {
                val token = BitegitSession.accessToken
                if (token == null) {
                    errorMessage.value = "You must be signed in to cancel."
                } else {
                    val txId = withdrawal.txId
                    // Only ids starting with "wd_" are sent. Any other id just shows the message.
                    if (!txId.startsWith("wd_")) {
                        errorMessage.value = "Couldn't get this withdrawal's id from the server. Open Withdrawal Records to cancel it."
                    } else {
                        errorMessage.value = null
                        // cancelling is set before the launch, so an invocation during the request
                        // hits the guard above.
                        cancelling.value = true
                        scope.launch {
                            submitWithdrawal(token, txId, cancelState as MutableState<String>, cancelResult as MutableState<String>, errorMessage, cancelling)
                        }
                    }
                }
            }
        }
    }
}
