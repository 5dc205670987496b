/*
 * Turns a send request into a coroutine launch: it synchronously clears the old error and marks
 * the transfer as submitting, then hands every form state to TransferSubmitter.submit, which
 * clears submitting again and fills in the success or error message. The coin symbol and amount
 * are fixed when the action is built, while the address and inputs are read as live states when
 * the transfer runs.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitTransferAction(
    private val scope: CoroutineScope,
    private val errorMessage: MutableState<String?>,
    private val submitting: MutableState<Boolean>,
    private val coinSymbol: String,
    private val amount: Double,
    private val address: MutableState<String>,
    private val ticker: MutableState<String>,
    private val amountInput: MutableState<String>,
    private val recipientInput: MutableState<String>,
    private val successMessage: MutableState<String?>,
    private val memoInput: MutableState<String>,
    private val sending: MutableState<Boolean>,
    private val balances: MutableState<Map<String, Any?>?>,
) : () -> Unit {
    override fun invoke() {
        // The old error and the submitting flag change before the launch, so the UI reacts before
        // any network work starts.
        errorMessage.value = null
        submitting.value = true
        scope.launch {
            TransferSubmitter.submit(
                coinSymbol,
                amount,
                address,
                ticker,
                amountInput,
                recipientInput,
                submitting,
                successMessage,
                memoInput,
                sending,
                balances,
                errorMessage,
            )
        }
    }
}
