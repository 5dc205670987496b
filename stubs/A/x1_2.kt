package A

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Obfuscated A.x1_2: foundation's TapGestureDetectorKt (d = detectTapGestures with only onTap, the tap's position boxed
 * as Z.c_2).
 */
object x1_2 {
    @JvmStatic
    suspend fun d(scope: PointerInputScope, onTap: (Any?) -> Unit) =
        scope.detectTapGestures(onTap = {
            onTap(Z.c_2.a((it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL)))
        })
}
