package animation

import androidx.compose.runtime.State

/** Stands for the enter/exit transition an animated child reads: the target state it is heading to. */
interface ColumnScopeValue {
    val targetState: State<Any?>
}
