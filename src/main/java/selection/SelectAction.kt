package selection

import androidx.compose.runtime.MutableState

/** Picks [option] into [state]: a payment method chip (3) and the sheet's Reset to all methods (4). */
class SelectAction(private val option: String, private val state: MutableState<String>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = option
    }
}
