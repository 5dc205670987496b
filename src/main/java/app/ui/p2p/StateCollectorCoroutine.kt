/*
 * Suspending block that ignores its CoroutineScope, passes both captured states to
 * checkVerificationStatus and completes when that call returns.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateCollectorCoroutine(val firstState: MutableState<Any?>, val secondState: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        checkVerificationStatus(firstState, secondState)
    }
}
