package app.ui.buysell

import androidx.compose.runtime.MutableState

/** Lowers a flag state (a loading or focus flag) back to false. */
fun clearFlag(state: MutableState<Boolean>) {
    state.value = false
}
