package app.text

import A.x1_2
import androidx.compose.runtime.MutableState
import k0.G_2

class FlowCollectCoroutine(
    private val onValue: (Any?) -> Unit,
    private val state: MutableState<Any?>,
) : suspend (G_2) -> Unit {
    override suspend fun invoke(item: G_2) {
        // Branch 1 forwards input only once state holds an A_2. Before that it is dropped.
        x1_2.d(item, SelectionHandlerLambda(1, onValue, state))
    }
}
