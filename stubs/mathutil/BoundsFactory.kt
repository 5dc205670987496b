package mathutil

import geometry.Bounds

/** Stands for Rect(offset, size) from a packed Offset and Size. */
object BoundsFactory {
    fun fromOriginAndSize(origin: Long, size: Long): Bounds {
        val x = Float.fromBits((origin shr 32).toInt())
        val y = Float.fromBits(origin.toInt())
        return Bounds(x, y, x + Float.fromBits((size shr 32).toInt()), y + Float.fromBits(size.toInt()))
    }
}
