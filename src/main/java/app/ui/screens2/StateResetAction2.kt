/*
 * Writes a preset value chosen by mode into one state, or toggles a Boolean held there. Every mode
 * changes only this one state.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import app.wallet.AccountsTab
import app.wallet.AssetsTab
import app.wallet.CoinSelect
import app.wallet.OverviewTab
import app.wallet.TransferAction
import app.ui.buysell.WalletUi.readBoolean

class StateResetAction2(
    private val mode: Int,
    private val state: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0, 1, 2 -> state.value = null
            3 -> state.value = AssetsTab
            4, 5, 8, 12 -> state.value = TransferAction("USDT")
            6 -> state.value = "Overview"
            7, 11 -> state.value = true
            9 -> state.value = AccountsTab
            10 -> state.value = AssetsTab
            13 -> state.value = OverviewTab
            14 -> state.value = false
            15, 17 -> state.value = null
            16 -> state.value = CoinSelect("deposit", null)
            // The cast needs a Boolean in the state or it throws; for example, true becomes false.
            // Modes 18, 23 and 27 all toggle this way.
            18, 23 -> state.value = !(state.value as Boolean)
            19, 26 -> state.value = true
            // Negates whatever readBoolean returns for the state instead of casting the value.
            20 -> state.value = !readBoolean(state)
            21 -> state.value = "Assets"
            22 -> state.value = "Accounts"
            24 -> state.value = OrderStep.AMOUNT
            25 -> state.value = OrderStep.DONE
            27 -> state.value = !(state.value as Boolean)
            // Mode 28 and every unlisted mode, such as 29 or -1, set the state to true.
            28 -> state.value = true
            else -> state.value = true
        }
    }
}
