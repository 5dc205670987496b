/*
 * A click handler object: calling it either moves selectionState to option and resets
 * dependentState, or, for action codes outside 0 to 5, saves a withdraw address-book entry built
 * from both states. The action code fixed at construction picks the branch, and both states are
 * shared with whatever composable reads them.
 */
package app.ui.pairpicker

import androidx.compose.runtime.MutableState
import app.ui.screens2.DefaultFlags
import app.ui.screens2.exploreTabs
import app.wallet.WithdrawNetwork
import com.fenvero.app.data.WithdrawAddressBook

class ClickAction(
    private val option: String,
    private val selectionState: MutableState<String>,
    private val dependentState: MutableState<Any?>,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                val market = DefaultIndex
                selectionState.value = option
                dependentState.value = "All"
            }
            1 -> {
                // Code 1 clears the dependent value only when the option actually changes, so
                // clicking the already selected option keeps it.
                if (selectionState.value != option) {
                    selectionState.value = option
                    dependentState.value = ""
                }
            }
            2 -> {
                val adsLabel = DefaultFlags
                selectionState.value = option
                dependentState.value = false
            }
            3 -> {
                val label = exploreTabs
                selectionState.value = option
                dependentState.value = false
            }
            4 -> {
                selectionState.value = option
                dependentState.value = false
            }
            5 -> {
                selectionState.value = option
                dependentState.value = false
            }
            else -> {
                val book = WithdrawAddressBook
                val coin = selectionState.value
                // Any code outside 0 to 5 lands here, and dependentState must then hold a
                // WithdrawNetwork or null, or this cast throws; with null the network argument is
                // an empty string.
                val network = dependentState.value as WithdrawNetwork?
                book.save(
                    "",
                    coin,
                    if (network != null) a4.k.z1(network.name, " (") else "",
                    option
                )
            }
        }
    }
}
