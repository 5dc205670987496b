package app.ui.common

import androidx.compose.runtime.MutableState

/** A filter sheet's Reset (kind 2): puts its three filters back to "All". */
class TripleStateAction(
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        for (state in listOf(first, second, third)) (state as MutableState<Any?>).value = "All"
    }
}
