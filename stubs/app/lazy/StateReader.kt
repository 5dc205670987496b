package app.lazy

import androidx.compose.runtime.State

/** Stands for the lowered snapshotFlow block of the copied text field: it reads the state's value. */
class StateReader(val state: State<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
