/*
 * Replaces the state's value with a new wallet action for the withdraw action's coin. Mode 0
 * chooses a withdrawal record and any other mode chooses a transfer.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import app.wallet.TransferAction
import app.wallet.WithdrawAction
import app.wallet.WithdrawalRecordAction

class SetDepositTypeAction(
    private val repository: WithdrawAction,
    private val typeState: MutableState<Any?>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // The coin is read on each invoke, and each call builds a fresh object.
                val record = WithdrawalRecordAction(repository.coin)
                typeState.value = record
            }
            else -> {
                val transfer = TransferAction(repository.coin)
                typeState.value = transfer
            }
        }
    }
}
