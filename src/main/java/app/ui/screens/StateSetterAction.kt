/*
 * Callback that writes one fixed string into a MutableState each time it is invoked.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Implements () -> Unit, so an instance can be passed anywhere a no-argument callback is expected.
 */
class StateSetterAction(
    private val value: String,
    private val state: MutableState<String>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Indexes 0 to 25 and the else branch run the identical assignment, so index 3 and index
        // 99 both set state.value to value.
        when (index) {
            0 -> state.value = value
            1 -> state.value = value
            2 -> state.value = value
            3 -> state.value = value
            4 -> state.value = value
            5 -> state.value = value
            6 -> state.value = value
            7 -> state.value = value
            8 -> state.value = value
            9 -> state.value = value
            10 -> state.value = value
            11 -> state.value = value
            12 -> state.value = value
            13 -> state.value = value
            14 -> state.value = value
            15 -> state.value = value
            16 -> state.value = value
            17 -> state.value = value
            18 -> state.value = value
            19 -> state.value = value
            20 -> state.value = value
            21 -> state.value = value
            22 -> state.value = value
            23 -> state.value = value
            24 -> state.value = value
            25 -> state.value = value
            else -> state.value = value
        }
    }
}
