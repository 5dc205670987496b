/*
 * Zero-argument callback whose captured actionIndex picks one fixed write to the captured state:
 * true, false, null, a Boolean toggle, or a wallet destination (AccountsTab, AssetsOverview, or a
 * CoinSelect built from two strings). Four cases (5, 8, 16, 17) read P2PSubScreens.faqItems before
 * writing, and any index outside 0 to 28 sets null.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import app.wallet.AccountsTab
import app.wallet.AssetsOverview
import app.wallet.CoinSelect

class StateSetterAction(
    val actionIndex: Int,
    val state: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        when (actionIndex) {
            0 -> state.value = false
            1 -> state.value = true
            2 -> state.value = true
            3 -> state.value = null
            4 -> state.value = null
            5 -> { P2PSubScreens.faqItems; state.value = null }
            6 -> state.value = true
            7 -> state.value = false
            8 -> { P2PSubScreens.faqItems; state.value = false }
            9 -> state.value = true
            10 -> state.value = false
            // Cases 11 and 17 cast the current value to Boolean, so the state must hold a non-null
            // Boolean; a null or any other type throws before anything is written.
            11 -> {
                val old = state.value as Boolean
                state.value = !old
            }
            12 -> state.value = true
            13 -> state.value = true
            14 -> state.value = true
            15 -> state.value = false
            16 -> { P2PSubScreens.faqItems; state.value = false }
            17 -> { P2PSubScreens.faqItems; state.value = !(state.value as Boolean) }
            18 -> state.value = true
            19 -> state.value = null
            20 -> state.value = null
            21 -> state.value = null
            22 -> state.value = AccountsTab
            23 -> state.value = CoinSelect("balance", "Transfer")
            24 -> state.value = AssetsOverview
            25 -> state.value = null
            26 -> state.value = null
            27 -> state.value = null
            28 -> state.value = CoinSelect("withdraw", "Withdraw")
            else -> state.value = null
        }
    }
}
