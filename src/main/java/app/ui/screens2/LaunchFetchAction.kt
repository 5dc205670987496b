/*
 * Click handler that starts adding a withdrawal address. It clears the previous error and sets
 * loading synchronously, then launches addAddressCoroutine in the given scope. That coroutine
 * clears loading and fills in the status or the error when it ends.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchFetchAction(
    private val scope: CoroutineScope,
    private val errorMsg: MutableState<String?>,
    private val flagLoading: MutableState<Boolean>,
    private val address: String,
    private val inputStreet: MutableState<String>,
    private val inputCity: MutableState<String>,
    private val inputPostalCode: MutableState<String>,
    private val inputCountry: MutableState<String>,
    private val stateFlow: MutableState<BitegitApi.SecurityStatus?>,
    private val addressAdded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        errorMsg.value = null
        // Loading is set before launch so the UI sees it at once; addAddressCoroutine resets it.
        flagLoading.value = true
        scope.launch {
            addAddressCoroutine(address, inputStreet, inputCity, inputPostalCode, inputCountry, flagLoading, stateFlow, addressAdded, errorMsg)
        }
    }
}
