package geometry

/** Stands for androidx.compose.ui.geometry.Rect (plain stand-in). */
data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    /** Rect.translate: the same rect moved by a packed offset. */
    fun translate(offset: Long): Bounds {
        val x = PointMath.x(offset)
        val y = PointMath.y(offset)
        return Bounds(left + x, top + y, right + x, bottom + y)
    }
}
