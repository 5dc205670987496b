package app.ui.p2p

import androidx.compose.runtime.MutableState

/** Opens what [state] shows (a sheet, a dialog) by writing true into it. */
fun setTrue(state: MutableState<Any?>) {
    state.value = true
}
