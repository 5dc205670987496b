/*
 * Acts as a no-argument click callback whose action is fixed by switchId at construction. Id 0
 * returns the shared form states to their start values. Any other id checks the typed code with
 * SecureLockStore.checkFundCode and, on success, moves the form into its validating state.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.SecureLockStore

class FormActionLambda(
    val fundCodeState: MutableState<Any?>,
    val isValidState: MutableState<Any?>,
    val submitLabelState: MutableState<Any?>,
    val statusState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val resetCountState: MutableState<Any?>,
    val switchId: Int
) : () -> Unit {
    // 0 resets the form; otherwise the entered fund code is checked
    override fun invoke() {
        when (switchId) {
            0 -> {
                fundCodeState.value = ""
                isValidState.value = ""
                submitLabelState.value = ""
                statusState.value = "send"
                loadingState.value = true
                // resetCountState must already hold a Number, or the cast throws; for example, 2
                // becomes 3.
                resetCountState.value = (resetCountState.value as Number).toInt() + 1
            }
            else -> {
                if (SecureLockStore.checkFundCode(
                        fundCodeState.value as String
                    )
                ) {
                    isValidState.value = false
                    submitLabelState.value = "submit"
                    statusState.value = "Validating"
                    loadingState.value = "loading"
                } else {
                    // Only the status changes on failure, so the typed code stays in the field for
                    // correction.
                    statusState.value = "Wrong fund code"
                }
            }
        }
    }
}
