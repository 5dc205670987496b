/*
 * Passes the pointer scope to x1_2.d along with a branch-1 SelectionHandlerLambda, which maps each
 * offset through the layout kept in state and sends the result to onValue.
 */
package app.text

import androidx.compose.ui.input.pointer.PointerInputScope
import A.x1_2
import androidx.compose.runtime.MutableState

class FlowCollectCoroutine(
    private val onValue: (Any?) -> Unit,
    private val state: MutableState<Any?>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(item: PointerInputScope) {
        x1_2.d(item, SelectionHandlerLambda(1, onValue, state))
    }
}
