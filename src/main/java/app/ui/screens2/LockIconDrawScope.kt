package app.ui.screens2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The body of the `Canvas` drawing lambda for the lock icon. */
internal class LockIconDrawScope(private val primaryColor: Color, private val accentColor: Color) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // circular background behind the lock
        drawScope.drawCircle(Color(0xFF14151A), radius = drawScope.size.minDimension / 2f)

        // One unit of a 32-unit design grid. On a 64px canvas s is 2, so the lock body spans x 20
        // to 44px.
        val s = drawScope.size.width / 32f
        // lock body
        drawScope.drawRoundRect(
            color = primaryColor,
            topLeft = Offset(10f * s, 7f * s),
            size = Size(12f * s, 18f * s),
            cornerRadius = CornerRadius(2.4f * s, 2.4f * s),
        )
        // two bars across the lock body
        drawScope.drawRect(accentColor, Offset(10f * s, 12f * s), Size(12f * s, 1.6f * s))
        // Both bars span the full body width. This one sits 6.5 units below the first.
        drawScope.drawRect(accentColor, Offset(10f * s, 18.5f * s), Size(12f * s, 1.6f * s))
    }
}
