/*
 * Applies a value from a UI callback to a shared MutableState, with caseIndex selecting how. The
 * cases cover plain String or Boolean stores, digit filters, selection or sort toggles, and a few
 * that also write app-wide settings. Each case casts its input, so a value of the wrong type
 * throws ClassCastException, and every case returns Unit.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.AppPrefs
import com.fenvero.app.data.SecureLockStore

class TextStateUpdater(
    private val caseIndex: Int,
    private val state: MutableState<Any?>,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            1, 2, 3, 5, 6, 7, 8, 13, 25 -> {
                state.value = value as String
                return Unit
            }
            14, 21 -> {
                // Only accept up to six digits
                val input = value as String
                // Accepts at most six digits: "12345" is stored, while "1234567" or "12a" leaves
                // the previous value in place. The empty string passes, so clearing works.
                if (input.length <= 6 && input.all { it.isDigit() }) {
                    state.value = input
                }
                return Unit
            }
            28 -> {
                state.value = value as Boolean
                return Unit
            }
            15 -> {
                val input = value as String
                if (input.length <= 6 && input.all { it.isDigit() }) {
                    state.value = input
                }
                return Unit
            }
            16 -> {
                state.value = CoinSelection(value as String)
                return Unit
            }
            26 -> {
                state.value = value as SelectedOption
                return Unit
            }
            27 -> {
                // Keep digits and the decimal point only
                val filtered = (value as String).filter { it.isDigit() || it == '.' }
                state.value = filtered
                return Unit
            }
            22 -> { state.value = value as String; return Unit }
            23 -> { state.value = value as String; return Unit }
            24 -> { state.value = value as String; return Unit }
            18, 19, 20 -> { state.value = value as Boolean; return Unit }
            12 -> {
                val verified = value as Boolean
                // A successful check changes the lock store and the global biometric flag but
                // leaves this state alone; only a failure writes the message into it.
                if (verified) {
                    SecureLockStore.updateBiometric(true)
                    SecurityState.biometricEnabled.value = true
                } else {
                    state.value = "Couldn't verify — app lock not enabled"
                }
                return Unit
            }
            0 -> {
                state.value = value as String
                return Unit
            }
            4 -> {
                // The current state must already hold a SelectionState; toggle receives the int
                // value, and its result replaces the state.
                state.value = (state.value as SelectionState).toggle(value as Int)
                return Unit
            }
            9 -> {
                state.value = (state.value as SelectionState).toggle(value as Int)
                return Unit
            }
            10 -> {
                state.value = (state.value as SortState).toggle(value as Int)
                return Unit
            }
            11 -> {
                val checked = value as Boolean
                state.value = checked
                // Besides the local state, the choice is written to AppPrefs.crashReportsEnabled.
                AppPrefs.crashReportsEnabled = checked
                return Unit
            }
            17 -> { state.value = value as Boolean; return Unit }
            else -> {
                val input = value as String
                if (input.length <= 6 && input.all { it.isDigit() }) {
                    state.value = input
                }
                return Unit
            }
        }
    }
}
