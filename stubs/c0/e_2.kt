package c0

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas

/** Obfuscated c0.e_2: DrawScope (wraps a real DrawScope; b0 = drawContext, whose s = its canvas). */
class e_2(val scope: DrawScope) {
    fun b0(): DrawContext = DrawContext()

    inner class DrawContext {
        fun s(): a0.q_2 = a0.q_2(scope.drawContext.canvas.nativeCanvas)
    }
}
