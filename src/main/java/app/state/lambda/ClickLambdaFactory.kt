package app.state.lambda

import androidx.compose.runtime.MutableState

/** A click that stores value into state; kind 8 (the support catalog's category entries) is the one built. */
class ClickLambdaFactory(val value: Int, val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = value
    }
}
