package x0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

/** Obfuscated x0.A_2: TextLayoutResult, wrapping one (l = getOffsetForPosition of a packed Offset). */
class A_2(val result: TextLayoutResult) {
    fun l(position: Long): Int =
        result.getOffsetForPosition(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))
}
