/*
 * Runs one withdraw step after a short pause: if the pending action is not "submit" it only moves
 * the screen to that action's value; otherwise it checks the token, amount and network, submits
 * the withdrawal on the IO dispatcher and fills the result state. On success it debits and marks
 * stale the shared balance, then shows "details"; every local or remote failure sets errorMessage
 * and returns to "verify". Cancellation is rethrown so the coroutine stops.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import app.ui.buysell.statusDisplayText
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.WalletBalanceBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class WithdrawSubmitAction(
    val action: MutableState<String>,
    val amountText: MutableState<String>,
    val selectedNetwork: MutableState<WithdrawNetwork?>,
    val errorMessage: MutableState<String?>,
    val screenState: MutableState<String>,
    val asset: String,
    val addressText: MutableState<String>,
    val memoText: MutableState<String>,
    val resultState: MutableState<WithdrawResult?>,
    val lastUpdated: MutableState<Long>,
    val pendingCount: MutableState<Int>,
    val submitted: MutableState<Boolean>,
    val verificationSent: MutableState<Boolean>,
    val statusLabel: MutableState<String>
) {

    suspend fun run() {
        // The action value is read after this 900 ms pause, so an action set during the pause is
        // the one acted on.
        delay(900)
        val current = action.value
        if (current != "submit") {
            screenState.value = current
            return
        }
        val token = BitegitSession.accessToken
        // Blank or malformed text such as "1,5" gives null and counts as an invalid amount.
        val amount = amountText.value.toDoubleOrNull()
        val network = selectedNetwork.value
        if (token == null || amount == null || network == null) {
            // A missing token wins over a bad amount or network when choosing the message.
            errorMessage.value =
                if (token == null) "You must be signed in to withdraw." else "Enter a valid amount and network."
            screenState.value = "verify"
            return
        }
        try {
            val result = withContext(Dispatchers.IO) {
                // memoText is sent as the email code; it and the address are trimmed only for the
                // request.
                BitegitApi.submitWithdrawal(
                    accessToken = token,
                    amount = amount,
                    currency = asset,
                    network = network.id,
                    address = addressText.value.trim(),
                    emailCode = memoText.value.trim(),
                    totp = null,
                )
            }
            // Device-local time, formatted with the US locale so the digits stay ASCII.
            val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
            // Falls back to a random local id when the server returns none
            val txId = result.withdrawalId?.takeIf { it.isNotBlank() }
                ?: ("0x" + (1..24).joinToString("") { Random.nextInt(16).toString(16) })
            // A missing status defaults to "pending"; others are lowercased, e.g. "COMPLETED" to
            // "completed", before statusDisplayText.
            val status = result.status?.lowercase(Locale.ROOT) ?: "pending"
            resultState.value = WithdrawResult(
                address = addressText.value,
                network = network,
                amount = amountText.value,
                txId = txId,
                date = now,
                status = status
            )
            WalletBalanceBus.apply {
                // Debits the requested amount locally, e.g. 25.0 becomes applyDelta(-25.0), before
                // marking the balance stale.
                applyDelta(-amount)
                markStale()
            }
            lastUpdated.value = System.currentTimeMillis()
            pendingCount.value = 0
            submitted.value = true
            screenState.value = "details"
            verificationSent.value = true
            statusLabel.value = statusDisplayText(status)
            // Cleared last so an earlier error does not linger on the details screen.
            errorMessage.value = null
        } catch (e: BitegitApi.ApiError) {
            errorMessage.value = e.message
            screenState.value = "verify"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorMessage.value = "Could not reach the server. Check your connection and try again."
            screenState.value = "verify"
        }
    }
}
