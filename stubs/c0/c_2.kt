package c0

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** Obfuscated c0.c_2: DrawTransform (p = clipRect(left, top, right, bottom, clipOp), clipOp 0 Difference, 1 Intersect). */
class c_2(val transform: DrawTransform) {
    fun p(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
        transform.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
}
