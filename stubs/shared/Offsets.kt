package shared

/** Stands for androidx.compose.ui.geometry.Offset(x, y): the two floats packed (x in the high 32 bits). */
object Offsets {
    fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
