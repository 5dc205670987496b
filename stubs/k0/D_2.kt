package k0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Obfuscated k0.D_2: AwaitPointerEventScope, wrapping one (b = awaitPointerEvent(pass), an event whose a = its changes
 * as s_2). Its calls are restricted suspensions that Kotlin lets only the scope's own lambda make, so they go through
 * [PointerCalls] with this coroutine's continuation.
 */
class D_2(val scope: AwaitPointerEventScope) {
    class Event(val a: List<s_2>)

    suspend fun b(pass: PointerEventPass): Event =
        suspendCoroutineUninterceptedOrReturn { continuation -> PointerCalls.awaitPointerEvent(scope, pass, continuation) }
}
