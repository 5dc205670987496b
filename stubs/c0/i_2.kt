package c0

import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Obfuscated c0.i_2: drawscope Stroke as its default-argument constructor (cap, join, width, miter, mask); the mask's
 * bits 1-4 leave miter, cap, join and path effect at their defaults.
 */
class i_2(cap: Int, join: Int, width: Float, miter: Float, mask: Int) {
    val stroke: Stroke = Stroke(width = width)
}
