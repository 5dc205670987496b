/*
 * Holds everything needed for one deposit submission and, when run is called, passes it in one
 * call to submitDeposit together with the current text of proofState.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import java.util.Locale

class SubmitDepositCoroutine(
    val userId: String?,
    val asset: String,
    val networkCode: String?,
    val network: DepositNetwork?,
    val address: String?,
    val amount: Double?,
    val proofState: MutableState<String>,
) {
    suspend fun run() {
        BitegitApi.submitDeposit(
            userId!!,
            asset,
            networkCode ?: network?.name?.let { a4.k.z1(it, " ").uppercase(Locale.ROOT) } ?: "",
            address ?: "",
            amount!!,
            proofState.value,
            null,
        )
    }
}
