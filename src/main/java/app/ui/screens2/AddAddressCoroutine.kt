/*
 * Adds a withdrawal whitelist entry on the IO dispatcher and writes the outcome into Compose
 * state. The loading flag ends false either way; a success stores the returned SecurityStatus and
 * empties the four address inputs, and a failure sets errorMsg.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addAddressCoroutine(
    address: String,
    inputStreet: MutableState<String>,
    inputCity: MutableState<String>,
    inputPostalCode: MutableState<String>,
    inputCountry: MutableState<String>,
    flagLoading: MutableState<Boolean>,
    stateFlow: MutableState<BitegitApi.SecurityStatus?>,
    addressAdded: MutableState<Boolean>,
    errorMsg: MutableState<String?>,
) {
    // runCatching turns any exception thrown inside the IO block into a failed Result instead of
    // letting it escape.
    val call = runCatching {
        withContext(
            Dispatchers.IO,
            WithdrawalWhitelistAdder(null, inputStreet, inputCity, inputPostalCode, inputCountry, address)
                as suspend CoroutineScope.() -> BitegitApi.SecurityStatus,
        )
    }
    flagLoading.value = false
    if (call.isSuccess) {
        stateFlow.value = call.getOrNull()
        inputStreet.value = ""; inputCity.value = ""; inputPostalCode.value = ""; inputCountry.value = ""
        addressAdded.value = false
    } else {
        val e = call.exceptionOrNull()
        // Only an ApiError's message is shown; other exceptions, or an ApiError with a null
        // message, get the fixed fallback text.
        errorMsg.value = (e as? BitegitApi.ApiError)?.message ?: "Could not add the address"
    }
}
