package app.math

/** Stands for androidx.compose.ui.geometry.Offset(x, y) packed into a Long (x's float bits high, y's low). */
object PointUtils {
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
