/*
 * Both modes share the form's compose states: the list mode passes them to WatchlistItem for each
 * row, and the pick mode writes the address and network into them.
 */
package app.wallet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.SavedWithdrawAddress

// Branch 0 fills the saved-address list (the first state then holds the list);
// other branches apply a picked saved address to the withdraw form.
class SavedAddressHandler(
    private val actionIndex: Int,
    private val addressInput: MutableState<Any?>,
    private val addressEdited: MutableState<Boolean>,
    private val selectedNetwork: MutableState<WithdrawNetwork?>,
    private val showNetworkPicker: MutableState<Boolean>,
) : (Any?) -> Unit {
    override fun invoke(input: Any?): Unit = when (actionIndex) {
        0 -> {
            // The unchecked cast assumes branch 0 is built with the list stored in addressInput;
            // any other value fails here.
            val savedAddresses = addressInput.value as List<*>
            (input as LazyListScope).items(savedAddresses.size) { index ->
                WatchlistItem(savedAddresses, addressEdited, selectedNetwork, showNetworkPicker, index)
            }
        }
        else -> {
            // Marking the address as edited happens whether or not a network match is found below.
            val saved = input as SavedWithdrawAddress
            addressInput.value = saved.address
            addressEdited.value = true
            val sn = saved.network
            // A blank saved network leaves the current network selection unchanged.
            if (!sn.isBlank()) {
                val chainUpper = sn.uppercase()
                // The first info wins: saved "tron" matches a name like "Tron (TRC20)", because
                // the text before " (" uppercases to "TRON".
                val match = ExchangeReferenceData.withdrawInfos.firstOrNull { info ->
                    val shortUpper = info.shortName.uppercase()
                    val nameUpper = info.name.substringBefore(" (").uppercase()
                    shortUpper.contains(chainUpper) || nameUpper == chainUpper ||
                        chainUpper.contains(nameUpper)
                }
                // With no match, the previously selected network stays selected.
                if (match != null) selectedNetwork.value = match
            }
            // The picker closes in every case, even when no network was matched.
            showNetworkPicker.value = false
        }
    }
}
