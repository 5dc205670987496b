/*
 * Maps an integer kind to one fixed write on a shared Compose state, so a single click handler
 * class can serve many buttons. The caller must pair each kind with a state of the matching type,
 * because the casts here are unchecked. Boolean kinds set true, set false or toggle; others reset
 * a ProfileInfo or set a PhaseState.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState

class StateAction(
    private val kind: Int,
    private val state: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0–2, 9, 10, 12 and any unlisted kind set true; 3–8 and 11 set false. A write into
        // a state of the wrong type does not fail here but fails later when a reader casts the
        // value.
        when (kind) {
            0 -> (state as MutableState<Boolean>).value = true
            1 -> (state as MutableState<Boolean>).value = true
            2 -> (state as MutableState<Boolean>).value = true
            3 -> (state as MutableState<Boolean>).value = false
            4 -> (state as MutableState<Boolean>).value = false
            5 -> (state as MutableState<Boolean>).value = false
            6 -> (state as MutableState<Boolean>).value = false
            7 -> (state as MutableState<Boolean>).value = false
            8 -> (state as MutableState<Boolean>).value = false
            9 -> (state as MutableState<Boolean>).value = true
            10 -> (state as MutableState<Boolean>).value = true
            11 -> (state as MutableState<Boolean>).value = false
            12 -> (state as MutableState<Boolean>).value = true
            // Kinds 13–18 and 28 toggle, for example false becomes true; reading the value throws
            // if it is null or not a Boolean.
            13 -> (state as MutableState<Boolean>).value = !(state.value as Boolean)
            14 -> (state as MutableState<Boolean>).value = !(state.value as Boolean)
            15 -> (state as MutableState<Boolean>).value = !(state.value as Boolean)
            16 -> (state as MutableState<Boolean>).value = !(state.value as Boolean)
            17 -> (state as MutableState<Boolean>).value = !(state.value as Boolean)
            18 -> (state as MutableState<Boolean>).value = !(state.value as Boolean)
            // Kinds 19–21 all clear the profile to ProfileInfo.NONE.
            19 -> (state as MutableState<ProfileInfo>).value = ProfileInfo.NONE
            20 -> (state as MutableState<ProfileInfo>).value = ProfileInfo.NONE
            21 -> (state as MutableState<ProfileInfo>).value = ProfileInfo.NONE
            // Kinds 22–27 set a phase directly, with no check of the current phase: C for 22 and
            // 25, D for 23 and 27, B for 24 and 26.
            22 -> (state as MutableState<PhaseState>).value = PhaseState.C
            23 -> (state as MutableState<PhaseState>).value = PhaseState.D
            24 -> (state as MutableState<PhaseState>).value = PhaseState.B
            25 -> (state as MutableState<PhaseState>).value = PhaseState.C
            26 -> (state as MutableState<PhaseState>).value = PhaseState.B
            27 -> (state as MutableState<PhaseState>).value = PhaseState.D
            28 -> (state as MutableState<Boolean>).value = !(state.value as Boolean)
            else -> (state as MutableState<Boolean>).value = true
        }
    }
}
