/*
 * Writes to one MutableState when invoked, using the action index fixed at construction to choose
 * what is written. The written values differ in type (Boolean, null, String, Int, ResetState), so
 * each index only works with a state holding the matching type. Any index not listed falls to else
 * and clears the state to null.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.SecureLockStore

/**
 * Callbacks that set or toggle a MutableState, chosen by action index.
 */

class StateResetAction(
    private val action: Int,
    private val state: MutableState<Any?>
) : () -> Unit {
    
    override fun invoke() {
        when (action) {
            0  -> state.value = false
            1  -> state.value = null
            2  -> { val i = shortcuts; state.value = null }
            3  -> state.value = "crash"
            4  -> state.value = "trades"
            5  -> state.value = true
            6  -> state.value = 2
            7  -> state.value = true
            8  -> state.value = null
            // Turns the passkey off in SecureLockStore before clearing the local flag.
            9  -> { SecureLockStore.updatePasskey(false); state.value = false }
            10 -> state.value = ResetState.Initial
            // Toggles need a non-null Boolean; a null value makes the cast throw
            // NullPointerException, and any other type throws ClassCastException.
            11 -> state.value = !(state.value as Boolean)
            12 -> { val s = quickAccess; state.value = true }
            13 -> state.value = !(state.value as Boolean)
            14 -> state.value = !(state.value as Boolean)
            15 -> state.value = !(state.value as Boolean)
            16 -> { val t = tabNames; state.value = true }
            17 -> { val t = tabNames; state.value = !(state.value as Boolean) }
            // "Limit" becomes "Market"; any other value, null included, becomes "Limit".
            18 -> { val t = tabNames; state.value = if ((state.value as String?) == "Limit") "Market" else "Limit" }
            // "Cross" becomes "Isolated"; anything else, null included, becomes "Cross".
            19 -> { val t = tabNames; state.value = if ((state.value as String?) == "Cross") "Isolated" else "Cross" }
            20 -> { val t = tabNames; state.value = !(state.value as Boolean) }
            21 -> state.value = false
            22 -> state.value = 1
            23 -> state.value = true
            24 -> state.value = true
            25 -> state.value = null
            26 -> state.value = null
            27 -> state.value = null
            28 -> state.value = null
            else -> state.value = null
        }
    }
}
