/*
 * A no-argument action that makes one fixed write to a Compose state, chosen by index. The write
 * is a string, null, true or false, or a toggle of the current Boolean.
 */
package app.wallet

import androidx.compose.runtime.MutableState

class StateSetterAction2(
    val index: Int,
    state: MutableState<*>,
) : () -> Unit {
    /**
     * The cast is unchecked, so a value whose type differs from the state's declared type is not
     * rejected here.
     */
    @Suppress("UNCHECKED_CAST")
    val state = state as MutableState<Any?>

    override fun invoke() {
        // Any index outside 0 to 28, negative ones included, falls to else and sets false.
        when (index) {
            0 -> state.value = "to"
            1 -> state.value = null
            2 -> state.value = null
            3 -> state.value = null
            4 -> state.value = true
            5 -> {
                state.value = true
            }
            6 -> {
                state.value = true
            }
            7 -> state.value = false
            8 -> state.value = false
            9 -> {
                state.value = false
            }
            // Toggles cast the current value to Boolean, so a null or non-Boolean value throws
            // here.
            10 -> state.value = !(state.value as Boolean)
            11 -> state.value = null
            12 -> state.value = true
            13 -> state.value = false
            14 -> state.value = false
            15 -> state.value = false
            16 -> state.value = true
            17 -> state.value = false
            18 -> state.value = !(state.value as Boolean)
            19 -> state.value = null
            20 -> state.value = !(state.value as Boolean)
            21 -> state.value = true
            22 -> state.value = true
            23 -> state.value = true
            24 -> state.value = false
            25 -> state.value = false
            26 -> state.value = "form"
            27 -> state.value = "verify"
            28 -> state.value = false
            else -> state.value = false
        }
    }
}
