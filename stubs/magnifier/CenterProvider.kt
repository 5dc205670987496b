package magnifier

import androidx.compose.runtime.State

/** Stands for the magnifier's center lambda of the compiled form; [kind] 0 (the only one built) reads the animated state. */
class CenterProvider(val kind: Int, val state: State<*>) : () -> Any? {
    override fun invoke(): Any? = state.value
}
