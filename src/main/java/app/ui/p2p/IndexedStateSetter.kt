package app.ui.p2p

import androidx.compose.runtime.MutableState

/** A picker's select callback: stores the picked option in [state] (kinds 8-10: the date, coin and type filters). */
class IndexedStateSetter(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    override fun invoke(option: Any?) {
        (state as MutableState<Any?>).value = option
    }
}
