package A

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import k0.D_2
import k0.PointerCalls
import k0.s_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Obfuscated A.x1_2: foundation's TapGestureDetectorKt (c = awaitFirstDown in a pointer-event scope, its change as
 * k0.s_2; d = detectTapGestures with only onTap, the tap's position boxed as Z.c_2).
 */
object x1_2 {
    @JvmStatic
    suspend fun c(scope: D_2): s_2 =
        suspendCoroutineUninterceptedOrReturn { continuation -> PointerCalls.awaitFirstDown(scope.scope, continuation) }

    @JvmStatic
    suspend fun d(scope: PointerInputScope, onTap: (Any?) -> Unit) =
        scope.detectTapGestures(onTap = {
            onTap(Z.c_2.a((it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL)))
        })
}
