/*
 * Sets one shared state value chosen by kind: some kinds clear it to null, others set a fixed
 * label, flag or index, and kind 24 steps a help-center group index.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import app.support.HelpCenter

class StateResetLambda(
    private val kind: Int, private val state: MutableState<Any?>) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0, 1, 2, 15, 17, 18, 19 -> state.value = null
            3 -> state.value = true
            4 -> state.value = "Display name"
            5 -> state.value = "Username"
            6 -> state.value = "Sub-accounts"
            7 -> state.value = "Shipping address"
            8 -> state.value = "Community"
            9 -> state.value = true
            10 -> state.value = "Privacy & Data"
            11 -> state.value = "Email"
            12 -> state.value = "Mobile number"
            13 -> state.value = "Fund code"
            14 -> state.value = "PIN code"
            16 -> state.value = false
            20 -> state.value = true
            21 -> state.value = false
            22 -> state.value = true
            23 -> state.value = false
            // The value must be a Number, and the index wraps; for example, with four quick-link
            // groups 3 becomes 0, and an empty list would divide by zero.
            24 -> state.value = (((state.value as Number).toInt() + 1) % HelpCenter.quickLinkGroups.size)
            25, 27 -> state.value = 0
            26, 28 -> state.value = 1
            else -> state.value = "from"
        }

    }
}
