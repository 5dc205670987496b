package mathutil

/** Stands for Offset(x, y), packed as float bits. */
object Points {
    fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
