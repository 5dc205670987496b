/*
 * Writes one value into a single state holder on click, with the mode choosing which. Most modes
 * store a route string, null, an empty string or a shared object. Several flip a Boolean, and one
 * steps a language index. Modes outside 0 to 28 store null.
 */
package app.screen

import androidx.compose.runtime.MutableState
import app.ui.pairpicker.AppScreen
import app.ui.screens.AuthScreenDefaults
import app.ui.screens.Currency
import app.ui.screens.SortOrder
import app.ui.screens.Theme
import app.ui.screens.languageNames

class StateSetterAction(
    private val mode: Int,
    private val state: MutableState<Any?>,
) : ClickAction {

    override fun invoke() {
        when (mode) {
            // Several modes share a value: 4 and 5 both store MARKETS, 6 to 9 store null, and 12
            // to 15 store the same AuthScreenDefaults instance.
            0 -> state.value = "p2p"
            1 -> state.value = "kyc"
            2 -> state.value = false
            3 -> state.value = "support"
            4 -> state.value = AppScreen.MARKETS
            5 -> state.value = AppScreen.MARKETS
            6 -> state.value = null
            7 -> state.value = null
            8 -> state.value = null
            9 -> state.value = null
            10 -> state.value = SortOrder
            11 -> state.value = Currency
            12 -> state.value = AuthScreenDefaults.INSTANCE
            13 -> state.value = AuthScreenDefaults.INSTANCE
            14 -> state.value = AuthScreenDefaults.INSTANCE
            15 -> state.value = AuthScreenDefaults.INSTANCE
            16 -> state.value = Theme
            17 -> state.value = SortOrder
            18 -> {
                // Steps to the next language and wraps after the last. With five names, index 4
                // becomes (4 + 1) % 5 = 0. The state must hold a Number, and an empty
                // languageNames makes the modulo throw.
                val index1 = (state.value as Number).toInt()
                val size = languageNames.size
                val next = (index1 + 1) % size
                state.value = next
            }
            19 -> state.value = ""
            20 -> {
                val resultState = state
                // Toggle modes cast the current value to Boolean, so the state must already hold a
                // non-null Boolean. Null or another type makes the cast throw.
                val boolValue = resultState.value as Boolean
                state.value = !boolValue
            }
            21 -> {
                val resultState = state
                val boolValue = resultState.value as Boolean
                state.value = !boolValue
            }
            22 -> {
                state.value = ""
            }
            23 -> {
                val boolValue = state
                state.value = !(boolValue.value as Boolean)
            }
            24 -> state.value = ""
            25 -> {
                val resultState3 = state
                val boolValue3 = resultState3.value as Boolean
                state.value = !boolValue3
            }
            26 -> {
                val resultState4 = state
                val boolValue4 = resultState4.value as Boolean
                state.value = !boolValue4
            }
            27 -> {
                val resultState5 = state
                val boolValue5 = resultState5.value as Boolean
                state.value = !boolValue5
            }
            28 -> {
                val resultState2 = state
                val boolValue2 = resultState2.value as Boolean
                state.value = !boolValue2
            }
            else -> state.value = null
        }
    }
}
