package app.node

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import app.graphics.CanvasScope

/** Stands for a drawWithContent scope (LayoutNodeDrawScope): drawContent, toPx and its canvas draw scope. */
class ComposeScope(private val scope: ContentDrawScope) {
    val canvasScope = CanvasScope(scope)

    fun drawContent() = scope.drawContent()

    fun toPx(dp: Dp): Float = with(scope) { dp.toPx() }
}
