/*
 * Draws a radio button as a 4-pixel ring, white when checked, and adds a filled centre dot only
 * when checked. The dot's radius is the shorter side divided by 4.5, so a 36 by 36 area gives a
 * radius of 8.
 */
package app.ui.p2p

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class RadioDotDrawer(
    private val checked: Boolean
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawCircle(
            if (!checked) Color(0x8C555555) else Color(0xFFFFFFFF),
            style = Stroke(4f)
        )
        if (checked) drawScope.drawCircle(
            a0.s_2.c,
            radius = drawScope.size.minDimension / 4.5f
        )
    }
}
